/*
 * Writes a PaddingRect into a Parcel as its index int followed by the left, top, right and bottom
 * floats; a reader must use the same order.
 */
package app.support4;

import android.os.Parcel;
import g00.Intrinsics;
import pdf.document.PaddingRect;

public abstract class ParcelableUtils {
   public static final void writeRectToParcel(PaddingRect var0, Parcel var1) {
      Intrinsics.checkNotNullParameter(var0, "<this>");
      var1.writeInt(var0.index);
      var1.writeFloat(var0.left);
      var1.writeFloat(var0.top);
      var1.writeFloat(var0.right);
      var1.writeFloat(var0.bottom);
   }
}
