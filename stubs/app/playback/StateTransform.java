/*
 * Stands in for the function media3's background state handler applies: turns the current state
 * into the next one.
 */
package app.playback;

public interface StateTransform {
    Object apply(Object state);
}
