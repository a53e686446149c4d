/*
 * The screen that hosts an Office document preview; the preview's WebView client is handed it.
 */
package preview;

public interface PreviewContract extends app.webreader.ReaderHost {
}
