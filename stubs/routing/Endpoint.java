/*
 * Stand-in for smbj's SmbPath (smbj is not served) under the name the callers use: the host and
 * the share path of an SMB location (the same value as share.SharePath, which spells the share
 * shareName).
 */
package routing;

public class Endpoint {
    public final String host;
    public final String path;

    public Endpoint(String host, String path) {
        this.host = host;
        this.path = path;
    }
}
