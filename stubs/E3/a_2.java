// Stand-in for the sequence library's mapper base: a function a MappedSequence applies to each element.
package E3;

import O3.l_2;

public abstract class a_2 implements l_2 {
}
