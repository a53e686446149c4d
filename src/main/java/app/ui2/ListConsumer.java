/*
 * An RxJava consumer that hands a received list to the FileBrowserFragment2 stored in owner.extra.
 * The list always goes to onFilesSelected, even when it is null. Only a non-null list is then
 * passed to processFiles together with the four strings captured at construction.
 */
package app.ui2;

import java.util.List;

/**
 * 列表消费
 */
public final class ListConsumer implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final app.core3.ResourceHolder owner;

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;


    public ListConsumer(app.core3.ResourceHolder owner, String first, String second, String third, String fourth, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 0 and every other kind behave the same. owner.extra must be a FileBrowserFragment2.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0 -> {
                // An argument that is not a List throws ClassCastException here; a null argument
                // passes the cast.
                List list = (List) obj;

                ((FileBrowserFragment2) owner.extra).onFilesSelected(list);
                // The list is placed third in processFiles' arguments, between the second and
                // third captured strings.
                if (list != null) {
                    ((FileBrowserFragment2) owner.extra).processFiles(this.first, this.second, list, this.third, this.fourth);
                }
            }
            default -> {
                List list = (List) obj;

                ((FileBrowserFragment2) owner.extra).onFilesSelected(list);
                if (list != null) {
                    ((FileBrowserFragment2) owner.extra).processFiles(this.first, this.second, list, this.third, this.fourth);
                }
            }
        }
    }
}
