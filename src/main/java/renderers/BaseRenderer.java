/*
 * A renderer of the app's media player copy (video, audio, text, metadata, motion, image), as the
 * renderers factory (CallbackDispatcher.buildRenderers) hands them out together.
 */
package renderers;

public interface BaseRenderer {
}
