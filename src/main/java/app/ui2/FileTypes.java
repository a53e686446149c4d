/*
 * Builds one shared static value, once at class load, from every FileType constant.
 */
package app.ui2;

import com.tellevo.file.file.FileType;

public abstract class FileTypes {
    public static final yz.b fileTypes = com.bumptech.glide.f_2.a(FileType.values());
}
