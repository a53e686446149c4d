/*
 * Stand-in for databinding's ViewDataBinding under the short name OooO_2 (databinding-runtime is
 * not served): a binding of one layout; o0000ooO sets one of the layout's data variables
 * (ViewDataBinding.setVariable) and says whether the layout has that variable.
 */
package androidx.databinding;

public abstract class OooO_2 {

    /** Sets the data variable variableId to value; false when the layout has no such variable. */
    public abstract boolean o0000ooO(int variableId, Object value);
}
