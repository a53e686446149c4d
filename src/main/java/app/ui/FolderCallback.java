/*
 * Takes the items of a listed folder once each has been readied for the list (FileItemBinder) and
 * shows them on the file list page (kind 3, the owner is the page's AppConstants).
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FolderCallback implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public FolderCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object items) {
        ((AppConstants) this.owner).refreshList((List) items);
        return Unit.INSTANCE;
    }
}
