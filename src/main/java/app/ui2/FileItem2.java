package app.ui2;

public final class FileItem2 extends BaseMultiItem {
    public String name;

    public int index;

    public long lastModified;

    public String path;

    public int progress;
    public int count;

    public String extension;

    // A found transfer device: its broadcast name, hotspot ssid/key, kind, port and name suffix.
    public String title;
    public String ssid;
    public String key;
    public int type;
    public int port;
    public int suffix;

    /**
     * Item type 1 marks file rows; other item types must not reuse it.
     */
    @Override
    public final int getItemType() {
        return 1;
    }
}
