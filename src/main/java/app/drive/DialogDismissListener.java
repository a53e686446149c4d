/*
 * Dismisses the dialog whose button was clicked, whatever the kind or button index; the kind only
 * decides whether a null dialog is tolerated.
 */
package app.drive;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
   // Selects the dialog this listener serves; every variant dismisses it
   public final int kind;

   public DialogDismissListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(DialogInterface dialog, int index) {
      // Kinds 0 and 4 skip a null dialog; every other kind calls dismiss on it directly.
      switch(this.kind) {
         case 0:
            if (dialog != null) {
               dialog.dismiss();
            }
            break;
         case 1:
            dialog.dismiss();
            break;
         case 2:
            dialog.dismiss();
            break;
         case 3:
            dialog.dismiss();
            break;
         case 4:
            if (dialog != null) {
               dialog.dismiss();
            }
            break;
         default:
            dialog.dismiss();
      }

   }
}
