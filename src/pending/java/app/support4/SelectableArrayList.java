/*
 * IndexedList over a ServiceConstants source whose items depend on kind: 0 returns keyArray()[i],
 * 1 returns a new AbstractFile for the index on each call, and any other kind returns
 * valueArray()[i].
 */
package app.support4;

import lists.IndexedList;

public final class SelectableArrayList extends IndexedList {
    public final int kind;
    public final ServiceConstants source;

    public SelectableArrayList(ServiceConstants source, int kind) {
        super(source);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object itemAt(int i) {
        switch (kind) {
            case 0: {
                return source.keyArray()[i];
            }
            case 1: {
                return new AbstractFile(source, i);
            }
            default: {
                return source.valueArray()[i];
            }
        }
    }
}
