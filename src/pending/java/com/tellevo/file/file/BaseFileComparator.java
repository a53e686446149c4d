package com.tellevo.file.file;

/**
 * FileTypeComparator under the name SortChainComparator's kind 1 uses (the same key, followed
 * there by the content type).
 */
public class BaseFileComparator extends FileTypeComparator {
    public BaseFileComparator(int kind, boolean folderFirst) {
        super(kind, folderFirst);
    }
}
