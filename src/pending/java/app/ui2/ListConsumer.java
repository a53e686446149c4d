package app.ui2;

import java.util.List;

/**
 * 列表消费
 */
public final class ListConsumer implements bz.b {
    public final int kind;
    public final yu.f_2 owner;

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;


    public ListConsumer(yu.f_2 owner, String first, String second, String third, String fourth, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 0 and every other kind behave the same. owner.c must be a FileBrowserFragment2.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0 -> {
                List list = (List) obj;

                ((FileBrowserFragment2) owner.c).onFilesSelected(list);
                // onFilesSelected receives even a null list, but processFiles runs only for a
                // non-null one.
                if (list != null) {
                    ((FileBrowserFragment2) owner.c).processFiles(this.first, this.second, list, this.third, this.fourth);
                }
            }
            default -> {
                List list = (List) obj;

                ((FileBrowserFragment2) owner.c).onFilesSelected(list);
                if (list != null) {
                    ((FileBrowserFragment2) owner.c).processFiles(this.first, this.second, list, this.third, this.fourth);
                }
            }
        }
    }
}
