package app.model;

/**
 * One file of a list, known by its path.
 */
public class FileEntry {
    public String path;
}
