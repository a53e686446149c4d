/*
 * A process-wide setting of the download screen: DownloadSelectActivity sets value (300) when it
 * opens; nothing in the tree reads it yet.
 */
package settings;

public final class GlobalConfig {
    public static int value;

    private GlobalConfig() {
    }
}
