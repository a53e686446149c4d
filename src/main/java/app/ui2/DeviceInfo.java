/*
 * Mutable record of device fields; address starts at -1, others at defaults.
 */
package app.ui2;

public final class DeviceInfo {
    public long address = -1;
    public String name;
    public String timestamp;
    public int type;
    public long thumbnailDate;
}
