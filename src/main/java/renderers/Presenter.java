/*
 * The listener a renderer of the app's media player copy reports its events to (video, audio,
 * text or metadata output), on the handler the renderers factory is given.
 */
package renderers;

public interface Presenter {
}
