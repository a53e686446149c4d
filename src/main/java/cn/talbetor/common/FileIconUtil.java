/*
 * Maps file extensions to icon bitmaps and to FileType entries. On a cache miss, getFileIcon
 * stores the application context in appContext and decodes the matching drawable through
 * decodeIcon, which needs that context. It then caches the result by extension. The two find
 * methods scan FileType.values() in declaration order and return the first match, or null.
 */
package cn.talbetor.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tellevo.file.R;
import com.tellevo.file.file.FileType;

import java.util.HashMap;

public class FileIconUtil {
    /**
     * Set on each cache miss in getFileIcon; decodeIcon returns null until then.
     */
    public static Context appContext;
    /**
     * Keyed by the extension exactly as passed, so "PDF" and "pdf" get separate entries.
     */
    public static HashMap<String, Bitmap> iconCache = new HashMap<>();

    public static Bitmap getFileIcon(Context context, String fileType) {
        // A stored null reads back the same as a missing key, so extensions with no icon are
        // re-checked on every call.
        Bitmap bitmap = iconCache.get(fileType);
        if(bitmap != null) {
            return bitmap;
        }
        // Storing the application context keeps this static field from holding on to the caller's
        // Activity.
        appContext = context.getApplicationContext();
        // Matching is case-sensitive: "zip" gets the zip icon, while "ZIP" falls through with
        // bitmap still null.
        if ("zip".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.icon_zip);
        } else if ("rar".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.icon_rar);
        } else if ("7z".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.seven_zip);
        } else if ("ttf".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.ttf);
        } else if ("exe".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.file_exe);
        } else if ("htm".equals(fileType) || "html".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.icon_htm);
        } else if ("doc".equals(fileType) || "docx".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.word);
        } else if ("xls".equals(fileType) || "xlsx".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.excel);
        } else if ("xml".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.xml);
        } else if ("ppt".equals(fileType) || "pptx".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.powerpoint);
        } else if ("pdf".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.pdffile);
        } else if ("dll".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.file_dll);
        } else if ("so".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.file_so);
        } else if ("apk".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.file_icon_apk);
        } else if ("txt".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.txt);
        } else if("md".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.markdown);
        } else if("jar".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.jar);
        } else if("java".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.java);
        }else if("kt".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.kotlin);
        }else if("py".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.code_py);
        }else if("bat".equals(fileType)) {
            bitmap = decodeIcon(R.drawable.batch);
        }
        // Unknown types reach here with bitmap null, so null is cached and returned.
        iconCache.put(fileType, bitmap);
        return bitmap;
    }


    public static Bitmap decodeIcon(int resId) {
        // If this is called directly before any getFileIcon miss, it yields null because no
        // context is stored yet.
        if (appContext == null) {
            return null;
        }
        Resources res = appContext.getResources();
        Bitmap bmp = BitmapFactory.decodeResource(res, resId);
        return bmp;
    }

    public static FileType findTypeBySuffix(String suffix) {
        for (FileType value : FileType.values()) {
            // Case-insensitive, so "PDF" and "pdf" both match; a null suffix matches nothing and
            // the method returns null.
            if(value.suffix.equalsIgnoreCase(suffix)){
                return value;
            }
        }
        return null;
    }

    public static FileType findTypeByMime(String mime) {
        // A null or empty MIME type returns null before the scan; otherwise the comparison is
        // exact and case-sensitive.
        if (mime == null || TextUtils.isEmpty(mime)) return null;
        for (FileType value : FileType.values()) {
            if (mime.equals(value.mimeType)) {
                return value;
            }
        }
        return null;
    }
}
