/*
 * Stand-in for smbj's SmbPath (smbj is not served) under the name the callers use: the host and
 * the share name of an SMB path.
 */
package share;

public class SharePath {
    public final String host;
    public final String shareName;

    public SharePath(String host, String shareName) {
        this.host = host;
        this.shareName = shareName;
    }
}
