/*
 * Stands in for a short-named library type (package p) whose s is the t_2 that a dialog's confirm
 * button tells i(true) (DialogClickListener kind 2, DialogClickListener2 kind 2); it only holds it.
 */
package p;

public class b0_2 {
    public t_2 s;
}
