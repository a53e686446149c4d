package model;

import java.util.List;

/**
 * The answer of the file finder's open command (FinderService.open), as the connector sends it:
 * the opened folder (cwd) and its files, each with its name, hash (the target of the next open)
 * and mime ("directory" for a folder), size and time (seconds).
 */
public class AlertDialogBuilder {
    public Entry cwd;
    public List<Entry> files;

    public AlertDialogBuilder() {
    }

    /** One file or folder of the answer. */
    public static class Entry {
        public String name;
        public String hash;
        public String mime;
        public long size;
        public long ts;
    }
}
