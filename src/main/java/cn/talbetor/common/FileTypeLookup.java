/*
 * Maps a string to a FileType constant by a linear search over FileType.values(), returning the
 * first match or null. findIgnoreCase compares against label ignoring case, and findExact compares
 * against code exactly.
 */
package cn.talbetor.common;

import android.text.TextUtils;

import com.tellevo.file.file.FileType;

import java.util.HashMap;

public abstract class FileTypeLookup {
    static {
        new HashMap<>();
    }

    public static FileType findIgnoreCase(String value) {
        for (FileType type : FileType.values()) {
            if (type.label.equalsIgnoreCase(value)) return type;
        }
        return null;
    }

    public static FileType findExact(String value) {
        // Null or empty input returns null without searching.
        if (value != null && !TextUtils.isEmpty(value)) {
            for (FileType type : FileType.values()) {
                if (value.equals(type.code)) return type;
            }
        }
        return null;
    }
}
