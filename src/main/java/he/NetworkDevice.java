/*
 * A device found on the network, as the remote manager checks it: its address (a) and whether a
 * file share answered there (d).
 */
package he;

public final class NetworkDevice {
    public String a;
    public boolean d;
}
