/*
 * The kinds of a paste that CopyOrCutPasteOperation matches its "operate" parameter against, by
 * ordinal: COPY is 0, CUT is 1.
 */
package com.tellevo.file.operation;

public class FileOperation {
    public enum Type {
        COPY,
        CUT
    }
}
