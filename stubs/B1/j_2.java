// Stand-in for the ads SDK's mediation interstitial listener.
package B1;

public interface j_2 {
}
