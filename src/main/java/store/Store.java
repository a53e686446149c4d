package store;

/**
 * The store an indent meter hands out (app.xml.IndentMeter gives its app.scan.FolderScanner pool);
 * callers only hand it around.
 */
public interface Store {
}
