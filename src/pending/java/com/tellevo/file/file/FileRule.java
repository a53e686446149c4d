package com.tellevo.file.file;

/**
 * The cleaner rule a scanned file matched (FileInfo keeps it and folds it into its equals and
 * hashCode); no caller reads anything from it.
 */
public final class FileRule {
}
