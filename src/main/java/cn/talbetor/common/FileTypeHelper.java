/*
 * Static lookups that search FileType.values() in declaration order. They match typeName ignoring
 * case or value exactly. Each returns the first match, or null when nothing matches.
 */
package cn.talbetor.common;

import android.text.TextUtils;

import com.tellevo.file.file.FileType;

import java.util.HashMap;

public abstract class FileTypeHelper {
    static {
        new HashMap<>();
    }

    public static FileType findByNameIgnoreCase(String name) {
        for (FileType itemFileType : FileType.values()) {
            // A null name never matches, since equalsIgnoreCase returns false for null, so the
            // result is then null.
            if (itemFileType.typeName.equalsIgnoreCase(name)) {
                return itemFileType;
            }
        }

        return null;
    }

    public static FileType findByValue(String str) {
        // Null or empty input returns null without searching.
        if (str != null && !TextUtils.isEmpty(str)) {
            for (FileType type : FileType.values()) {
                if (str.equals(type.value)) {
                    return type;
                }
            }
            return null;
        }
        return null;
    }
}
