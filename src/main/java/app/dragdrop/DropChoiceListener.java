/*
 * Handles a button of the drop dialog by passing the saved clip items and target path to
 * DropUtils.transferClips, then dismissing the dialog when one is given.
 */
package app.dragdrop;

import android.content.DialogInterface;

import g00.Intrinsics;

import java.util.ArrayList;

public final class DropChoiceListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final ArrayList clips;
   public final String path;

   public DropChoiceListener(int mode, String path, ArrayList clips) {
      this.mode = mode;
      this.clips = clips;
      this.path = path;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
	   // Mode 0 moves the items (isCut true), and every other mode copies them.
	   switch(this.mode){
		   case 0 : {
            String path = this.path;
            Intrinsics.c(path);
            DropUtils.transferClips(this.clips, path, true);
            if (dialog != null) {
               dialog.dismiss();
            }
            return;
		   }
		   default : {
            String path = this.path;
            Intrinsics.c(path);
            DropUtils.transferClips(this.clips, path, false);
            if (dialog != null) {
               dialog.dismiss();
            }
            return;
		   }
	   }
   }
}
