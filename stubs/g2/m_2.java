// Stand-in for the consent SDK's form source.
package g2;

public final class m_2 {
}
