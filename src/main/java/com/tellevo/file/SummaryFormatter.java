/*
 * The summary line of a scan's file list (IFilesList.subtitle): the formatted total size as the
 * list shows it, for example "1.2 GB".
 */
package com.tellevo.file;

public final class SummaryFormatter {
    private SummaryFormatter() {
    }

    /** The summary for the formatted size; a null size gives "null", as string joining does. */
    public static String format(String formattedSize) {
        return String.valueOf(formattedSize);
    }
}
