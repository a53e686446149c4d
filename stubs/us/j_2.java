/*
 * Stand-in for SMBJ's tree connection of a share (SMBJ is not served) under its short name: what a
 * file of the share reads with, f the read buffer size and g the read timeout in milliseconds.
 */
package us;

public class j_2 {
    public final int f;
    public final long g;

    public j_2(int readBufferSize, long readTimeoutMillis) {
        this.f = readBufferSize;
        this.g = readTimeoutMillis;
    }
}
