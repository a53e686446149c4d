/*
 * Stands in for a short-named library type (package p) that a dialog's confirm button tells
 * i(true) (DialogClickListener kind 1, DialogClickListener2 kind 1, held weakly); nothing in the
 * tree builds one or says more, so it is the one call as an interface.
 */
package p;

public interface t_2 {
    void i(boolean value);
}
