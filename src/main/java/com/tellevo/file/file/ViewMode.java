package com.tellevo.file.file;

/**
 * How a file list is shown; the sort dialog stores the ordinal in its preferences.
 */
public enum ViewMode {
    GRID, LIST
}
