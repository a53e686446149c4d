/*
 * Stands in for a Glide model loader built by a loader factory under the name the base adapter
 * uses: it holds its kind and the opener it reads data through; no caller reaches a member of it.
 */
package loader;

public class SourceLoader implements Loader {
    public final int kind;
    public final DataOpener opener;

    public SourceLoader(int kind, DataOpener opener) {
        this.kind = kind;
        this.opener = opener;
    }
}
