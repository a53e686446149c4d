/*
 * Delivers a re-sorted item list to the list page (kind 23): the list adapter of the page's
 * AppConstants shows the new list.
 */
package folder;

import app.ui.AppConstants;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemMapper implements Function1<Object, Object> {
    public final AppConstants constants;
    public final int kind;

    public ItemMapper(AppConstants constants, int kind) {
        this.constants = constants;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object items) {
        BaseQuickAdapter adapter = constants.getListAdapter();
        if (adapter != null) {
            adapter.setNewData((List) items);
        }
        return Unit.INSTANCE;
    }
}
