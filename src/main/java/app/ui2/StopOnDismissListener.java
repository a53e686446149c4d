/*
 * Dialog dismiss listener that stops a RotatingDotsDrawable when its dialog closes, so the
 * drawable is not left running afterwards.
 */
package app.ui2;

import android.content.DialogInterface;

import com.tellevo.file.view.RotatingDotsDrawable;

public final class StopOnDismissListener implements DialogInterface.OnDismissListener {

  public final int mode;
  public final RotatingDotsDrawable player;

  public StopOnDismissListener(RotatingDotsDrawable rotatingDotsDrawable, int i) {
    mode = i;
    this.player = rotatingDotsDrawable;
  }

  @Override // android.content.DialogInterface.OnDismissListener
  public final void onDismiss(DialogInterface dialogInterface) {

    // Both branches behave the same way, so the mode given to the constructor does not change the
    // result. A null drawable is simply skipped.
    switch (mode) {
      case 0: {
        RotatingDotsDrawable rotatingDotsDrawable = this.player;
        if (rotatingDotsDrawable != null) {
          rotatingDotsDrawable.stop();
        }
        return;
      }
      default: {
        RotatingDotsDrawable rotatingDotsDrawable = this.player;
        if (rotatingDotsDrawable != null) {
          rotatingDotsDrawable.stop();
          return;
        }

      }
    }
  }
}
