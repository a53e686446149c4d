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

   /**
    * Plain concatenation, as in "copy to " + a directory.
    */
   public static String concat(String var0, String var1) {
      return var0 + var1;
   }

   /**
    * Joins two path parts with exactly one '/', so "smb://host/share/" and "/dir" give
    * "smb://host/share/dir".
    */
   public static String joinPath(String var0, String var1) {
      if (var0.endsWith("/")) {
         return var1.startsWith("/") ? var0 + var1.substring(1) : var0 + var1;
      } else {
         return var1.startsWith("/") ? var0 + var1 : var0 + "/" + var1;
      }
   }

   /**
    * A path and an inner path, joined as joinPath does.
    */
   public static String join(String var0, String var1) {
      return joinPath(var0, var1);
   }

   /**
    * Appends the suffix, as a directory entry's name gets its trailing "/".
    */
   public static String addSuffix(String var0, String var1) {
      return var0 + var1;
   }

   /**
    * Tells whether the character is a Han ideograph.
    */
   public static boolean isChineseChar(char var0) {
      return Character.UnicodeScript.of(var0) == Character.UnicodeScript.HAN;
   }

   /**
    * The pinyin of the text in plain letters, its syllables joined by the separator ("中文" with ""
    * gives "zhongwen"); other characters stay. Uses the platform's ICU transliteration, which
    * Android has from API 29; on older systems the text is returned unchanged.
    */
   public static String toPinyin(String var0, String var1) {
      if (var0 == null || var0.isEmpty() || android.os.Build.VERSION.SDK_INT < 29) {
         return var0;
      }
      String var2 = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(var0);
      return var2.replace(" ", var1);
   }
}
