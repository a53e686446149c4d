package app.ui2;

public final class HeaderItem extends BaseMultiItem {
    public String title;
    public String subtitle;
    public String path;
    public int count;
    public String ssid;

    @Override
    public final int getItemType() {
        // Always reports type 2, distinguishing header rows from other item types.
        return 2;
    }
}
