/*
 * Builds one static field from all FileType constants once, when the class loads.
 */
package app.ui;

import com.tellevo.file.file.FileType;

/**
 * Holds the entries of {@link FileType}.
 */
public abstract class FileTypes {
    public static final zz.b fileTypeEntries = wi.m_2.a(FileType.values());
}
