package com.tellevo.file.file;

/**
 * What a file list is sorted by. The sort dialog stores the ordinal in its preferences, in the
 * order of DisplaySetting's sort codes 1 to 5.
 */
public enum SortField {
    NONE, NAME, LASTMODIFYTIME, SIZE, TYPE
}
