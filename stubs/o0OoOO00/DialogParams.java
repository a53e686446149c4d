/*
 * Stand-in for appcompat's AlertController.AlertParams as the o0OoOO00.OooO0O0_2 builder's callers
 * reach it (builder.OooO00o): OooO0OO is the icon's resource id (mIconId, 0 for none) and OooOo00
 * the dismiss listener (mOnDismissListener), under the short names of the field order.
 */
package o0OoOO00;

import android.content.DialogInterface;

public final class DialogParams {
    public int OooO0OO;
    public DialogInterface.OnDismissListener OooOo00;
}
