/*
 * Copies a platform BackEvent's touch position, progress and swipe edge into a BackEventCompat, so
 * the gesture can be handled through the androidx type.
 */
package app.support4;

import android.os.Build;
import android.window.BackEvent;
import androidx.activity.BackEventCompat;

public abstract class BackEventConverter {
   public static final BackEventCompat convertBackEvent(BackEvent var0) {
      float var1 = var0.getTouchX();
      float var2 = var0.getTouchY();
      float var3 = var0.getProgress();
      int var4 = var0.getSwipeEdge();
      long var5;
      if (Build.VERSION.SDK_INT >= 36) {
         var5 = var0.getFrameTimeMillis();
      } else {
         var5 = 0L;
      }

      return new BackEventCompat(var1, var2, var3, var4);
   }
}
