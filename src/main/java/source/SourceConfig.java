/*
 * The configuration a media source is made from in the app's player copy, as app.scan.FolderScanner
 * (its kind 10, beside a StateBuffer) keeps it: the callers only hold it, so it carries nothing.
 */
package source;

public class SourceConfig {
    public SourceConfig() {
    }
}
