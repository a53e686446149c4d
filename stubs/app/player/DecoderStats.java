/*
 * Stands in for media3's DecoderCounters under the name the player's listener bridge uses:
 * counts of a decoder's work. Writers and readers synchronize on the instance.
 */
package app.player;

public final class DecoderStats {
}
