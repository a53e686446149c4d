/*
 * Reads a Parcelable or Parcelable array from a Bundle, passing the lookup to u_2 from API 34 and
 * using the Bundle's untyped getters below it.
 */
package app.support4;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.appcompat.app.u_2;

public abstract class BundleCompat {
   public static Object getParcelableCompat(Bundle var0, String var1, Class var2) {
      Object var3;
      if (Build.VERSION.SDK_INT >= 34) {
         var3 = u_2.b(var0, var1, var2);
      } else {
         Parcelable var4 = var0.getParcelable(var1);
         // isInstance is false for null, so a missing key and a value of another class both give
         // null.
         if (var2.isInstance(var4)) {
            var3 = var4;
         } else {
            var3 = null;
         }
      }

      return var3;
   }

   public static Parcelable[] getParcelableArrayCompat(String var0, Bundle var1) {
      Parcelable[] var2;
      if (Build.VERSION.SDK_INT >= 34) {
         var2 = (Parcelable[])u_2.c(var0, var1);
      } else {
         var2 = var1.getParcelableArray(var0);
      }

      return var2;
   }
}
