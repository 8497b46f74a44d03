/*
 * An abstract class with no members of its own; Sequences extends it to get the f superclass.
 */
package app.sequence;

import O0.f;

public abstract class SequenceBase extends f {

}
