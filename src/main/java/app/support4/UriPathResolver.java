package app.support4;

import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public abstract class UriPathResolver {
   /**
    * The same as getFilePathFromUri, under the name the search results use.
    */
   public static String getPath(Application var0, Uri var1) {
      return getFilePathFromUri(var0, var1);
   }

   /**
    * Returns a filesystem path, or null when none can be found.
    */
   public static String getFilePathFromUri(Application var0, Uri var1) {
      Uri var2;
      String var3;
      String[] var4;
      if (DocumentsContract.isDocumentUri(var0.getApplicationContext(), var1)) {
         if ("com.android.externalstorage.documents".equals(var1.getAuthority())) {
            // Document ids take the form 'volume:path' and only the path part is kept. For
            // example, 'primary:Music/a.mp3' becomes the external storage directory plus
            // '/Music/a.mp3'. Ids without a path part or on other volumes give null.
            String[] var5 = DocumentsContract.getDocumentId(var1).split(":");
            if (var5.length < 2 || !"primary".equalsIgnoreCase(var5[0])) {
               return null;
            }
            return Environment.getExternalStorageDirectory() + "/" + var5[1];
         }

         if ("com.android.providers.downloads.documents".equals(var1.getAuthority())) {
            // A download document id that is not numeric gives null.
            long var11;
            try {
               var11 = Long.parseLong(DocumentsContract.getDocumentId(var1));
            } catch (NumberFormatException var12) {
               return null;
            }
            var1 = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), var11);
            var2 = var1;
            var3 = null;
            var4 = null;
         } else if ("com.android.providers.media.documents".equals(var1.getAuthority())) {
            // Media ids take the form 'type:id'. An unknown type keeps the document URI but still
            // filters by _id.
            String[] var5 = DocumentsContract.getDocumentId(var1).split(":");
            String var6 = var5[0];
            if ("image".equals(var6)) {
               var1 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(var6)) {
               var1 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(var6)) {
               var1 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }

            var4 = new String[]{var5[1]};
            var2 = var1;
            var3 = "_id=?";
         } else {
            var2 = var1;
            var3 = null;
            var4 = null;
         }
      } else {
         var2 = var1;
         var3 = null;
         var4 = null;
      }

      if ("content".equalsIgnoreCase(var2.getScheme())) {
         String[] var7 = new String[]{"_data"};

         // Reads the _data column of the first row. A missing column, a null cursor or a provider
         // error ends in null.
         try (Cursor var8 = var0.getContentResolver().query(var2, var7, var3, var4, null)) {
            int var9 = var8.getColumnIndexOrThrow("_data");
            if (var8.moveToFirst()) {
               return var8.getString(var9);
            }
         } catch (Exception var10) {
            // unresolvable content is reported as a missing path
         }
      } else if ("file".equalsIgnoreCase(var2.getScheme())) {
         return var2.getPath();
      }

      return null;
   }
}
