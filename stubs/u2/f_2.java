/*
 * Stand-in for media3's DefaultBandwidthMeter network type listener under its short name: told of
 * a new network type, it updates the meter it belongs to (a).
 */
package u2;

public class f_2 {
    public g_2 a;
}
