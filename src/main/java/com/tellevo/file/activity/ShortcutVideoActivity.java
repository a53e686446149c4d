/*
 * Opens the albums screen with argument 1 and the videos label, then closes itself at once.
 */
package com.tellevo.file.activity;

import com.tellevo.file.R;

import android.app.Activity;
import android.os.Bundle;

public final class ShortcutVideoActivity extends Activity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AlbumsActivity.start(1, this, this.getString(R.string.frag_videos));
      // Finishing here means pressing back never returns to this empty screen.
      this.finish();
   }
}
