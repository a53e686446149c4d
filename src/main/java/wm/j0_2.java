/*
 * An AEAD key of the app's Tink copy that the primitive constructors of MultiModeHandler (modes 8
 * and 27) hand to xm.h_2.a. Nothing in the tree builds one or reads its members, so it is the type
 * only.
 */
package wm;

public final class j0_2 extends vm.n_2 {
}
