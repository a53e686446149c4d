// Stand-in for an archive library's entry header under the name the callers use: the entry's path inside the
// archive, by which extracted folders are sorted.
package app.archive;

public class ArchiveEntry {
    public String path;
}
