/*
 * The content source of the app's player copy as app.core3.ResourceHolder's provider hands it to a
 * loader.CompositeLoader (got from an androidx.lifecycle.f1_2 provider): the callers only pass it
 * on, so it carries nothing.
 */
package source;

public class ContentSource {
    public ContentSource() {
    }
}
