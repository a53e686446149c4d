package app.ui2;

public final class FileItem2 extends BaseMultiItem {
    public String name;

    public int index;

    public long lastModified;

    public String path;

    public int progress;
    public int count;

    public String extension;

    /**
     * Item type 1 marks file rows; other item types must not reuse it.
     */
    @Override
    public final int getItemType() {
        return 1;
    }
}
