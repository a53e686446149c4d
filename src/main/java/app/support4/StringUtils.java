package app.support4;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class StringUtils {
   /**
    * Reads to end of stream in 1024-byte chunks and always closes the stream, even on failure. An
    * empty stream gives an empty array.
    */
   public static byte[] readAllBytes(InputStream var0) throws IOException {
      try {
         byte[] var1 = new byte[1024];
         ByteArrayOutputStream var2 = new ByteArrayOutputStream();

         while(true) {
            int var3 = var0.read(var1);
            if (var3 == -1) {
               byte[] var5;
               try {
                  var5 = var2.toByteArray();
               } finally {
                  var2.close();
               }

               return var5;
            }

            var2.write(var1, 0, var3);
         }
      } finally {
         var0.close();
      }
   }

   /**
    * Joins with '|' and writes null elements as empty fields, so [a, null, b] gives "a||b". An
    * empty list gives "", and a single element gives its own string, or null if that element is
    * null.
    */
   public static String join(ArrayList var0) {
      Iterator var1 = var0.iterator();
      String var6;
      if (var1 == null) {
         var6 = null;
      } else if (!var1.hasNext()) {
         var6 = "";
      } else {
         Object var2 = var1.next();
         if (!var1.hasNext()) {
            if (var2 == null) {
               var6 = null;
            } else {
               var6 = var2.toString();
            }
         } else {
            StringBuilder var3 = new StringBuilder(256);
            if (var2 != null) {
               var3.append(var2);
            }

            while(var1.hasNext()) {
               var3.append("|");
               var2 = var1.next();
               if (var2 != null) {
                  var3.append(var2);
               }
            }

            var6 = var3.toString();
         }
      }

      return var6;
   }
}
