/*
 * Stands in for media3's AudioAttributes under the name the audio capabilities code uses; callers
 * only pass it on.
 */
package app.mediabase;

public class AudioAttributesInfo {
}
