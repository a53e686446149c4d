/*
 * Stand-in for a media3 session internal under the name the callers use: the listener that the
 * session implementation calls on its application handler with a controller's info (the app's
 * copy posts it as app.task.MultiRunnable kind 8). Callers only cast to it; its call is made in
 * media3's own code.
 */
package app.holder;

public interface SessionEventTask {
}
