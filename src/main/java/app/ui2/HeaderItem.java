package app.ui2;

public final class HeaderItem extends BaseMultiItem {
    public String title;
    /** The name line of the hotspot list's header rows. */
    public String header;
    public String subtitle;
    public String path;
    public int count;
    public String ssid;
    // A direct device found by Wi-Fi scan: its code, port and summary line.
    public String code;
    public int port;
    public String summary;
    // Type 2 distinguishes header rows from other item types; the send screen's hotspot list
    // sets the device's own type instead.
    public int type = 2;

    @Override
    public final int getItemType() {
        return this.type;
    }

    public final void setItemType(int type) {
        this.type = type;
    }
}
