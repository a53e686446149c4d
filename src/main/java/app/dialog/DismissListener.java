/*
 * Reacts to a dialog's dismissal in a way chosen by kind. Kinds 0 and 3 do nothing, kind 9
 * dismisses and also finishes the stored activity, and every other kind calls dismiss on the
 * dialog again.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import app.filebrowser2.VFolderFragment;

public final class DismissListener implements DialogInterface.OnDismissListener {
  public final int kind;
  /** The screen behind the dialog; kind 9 closes it with the dialog. */
  public Activity activity;

  /**
   * Always sets kind 3, so this listener does nothing on dismiss, and activity stays null.
   */
  public DismissListener(Activity a) {
    kind = 3;
  }

  public DismissListener(int kind, Activity activity) {
    this.kind = kind;
    this.activity = activity;
  }

  public DismissListener(int kind) {
    this.kind = kind;
  }

  private final void skipDismiss(DialogInterface i) {
  }
  private final void skipDismissAlt(DialogInterface i) {
  }

  @Override
  public final void onDismiss(DialogInterface di) {
    switch (kind) {
  case 0:
        break;

  case 1:
    di.dismiss();
        break;

  case 2:
    di.dismiss();
        return;

  case 4: {
    boolean firstResume = VFolderFragment.firstResume;
    di.dismiss();
  }
  // falls through to case 3
  case 3:
        return;

  case 5: {
    boolean firstResume = VFolderFragment.firstResume;
    di.dismiss();
        return;
  }

  case 6:
    di.dismiss();
        return;

  case 7:
    di.dismiss();
        return;

  case 8:
    di.dismiss();
        return;

  case 9:
    di.dismiss();
    // activity is set only by the two-argument constructor; the other constructors leave it null.
    activity.finish();
        return;

  default:
    di.dismiss();
        return;
    }
  }
}
