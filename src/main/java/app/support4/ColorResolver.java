/*
 * Turns theme attributes and raw colors into color ints and ColorStateLists. The attribute helpers
 * look the attribute up with b.a and return null when it yields no TypedValue. A value that is
 * found is read through its resource id if one is set, else from its inline data.
 */
package app.support4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import notification.ColorStateListLoader;
import androidx.core.graphics.ColorUtils;

public abstract class ColorResolver {
   public static int withAlpha(int var0, int var1) {
      // Scales the existing alpha by var1/255 with integer division, so alpha 128 and var1 127
      // give 128*127/255 = 63.
      return ColorUtils.setAlphaComponent(var0, Color.alpha(var0) * var1 / 255);
   }

   public static int withScaledAlpha(float var0, int var1, int var2) {
      // var2's alpha times var0 is rounded and var2 is then composited over var1, so alpha 200 at
      // 0.5 becomes 100.
      return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(var2, Math.round((float)Color.alpha(var2) * var0)), var1);
   }

   public static int getColorOrDefault(Context var0, int var1, int var2) {
      Integer var3 = getThemeColor(var1, var0);
      if (var3 != null) {
         var2 = var3;
      }

      return var2;
   }

   public static Integer getThemeColor(int var0, Context var1) {
      TypedValue var2 = com.google.android.play.core.appupdate.b.a(var0, var1);
      Integer var3;
      if (var2 != null) {
         var3 = resolveColorFromTypedValue(var1, var2);
      } else {
         var3 = null;
      }

      return var3;
   }

   public static int resolveColorFromTypedValue(Context var0, TypedValue var1) {
      int var2;
      if (var1.resourceId != 0) {
         var2 = var0.getColor(var1.resourceId);
      } else {
         var2 = var1.data;
      }

      return var2;
   }

   public static ColorStateList getColorStateList(int var0, Context var1) {
      ColorStateList var2;
      label36: {
         TypedValue var3 = com.google.android.play.core.appupdate.b.a(var0, var1);
         if (var3 == null) {
            var2 = null;
         } else {
            int var4 = var3.resourceId;
            if (var4 != 0) {
               var2 = ColorStateListLoader.getColorStateList(var4, var1);
            } else {
               var0 = var3.data;
               // An inline value of 0 counts as no color, so it gives null rather than a
               // transparent list.
               if (var0 == 0) {
                  var2 = null;
               } else {
                  var2 = ColorStateList.valueOf(var0);
               }
               break label36;
            }
         }
      }

      return var2;
   }
}
