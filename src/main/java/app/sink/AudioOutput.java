/*
 * The audio output of the player; capabilitiesReceiver follows what the output device can play.
 */
package app.sink;

public class AudioOutput {
    public CapabilitiesReceiver capabilitiesReceiver;
}
