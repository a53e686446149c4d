/*
 * Stands in for media3's PlaybackException under its short name: an error of the player, with
 * its error code in a.
 */
package app.player;

public class u0_2 extends Exception {
    public final int a;

    public u0_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.a = errorCode;
    }
}
