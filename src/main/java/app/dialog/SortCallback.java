/*
 * Name sorting of the app grid, in two roles on one class. As the mapper it takes the ascending
 * flag and returns the grid's apps ordered by name (kept in their order when the sort type is
 * NONE). As the consumer it shows that list in the grid's adapter.
 */
package app.dialog;

import app.misc.MultiHandler;

import cn.talbetor.greendao.AppInfo;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SortCallback implements Function<Object, Object>, Consumer<Object> {
    public final MultiHandler handler;

    public SortCallback(MultiHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object apply(Object ascending) {
        AppListFragment2 fragment = (AppListFragment2) handler.payload;
        List<AppInfo> apps = new ArrayList<>(fragment.adapter.getData());
        if (fragment.sortType == SortType.NAME) {
            Collator collator = Collator.getInstance();
            Comparator<AppInfo> byName = (a, b) -> collator.compare(a.getName() == null ? "" : a.getName(), b.getName() == null ? "" : b.getName());
            apps.sort(Boolean.TRUE.equals(ascending) ? byName : byName.reversed());
        }
        return apps;
    }

    @Override
    public void accept(Object list) {
        AppListFragment2 fragment = (AppListFragment2) handler.payload;
        if (fragment.adapter != null) {
            fragment.adapter.setNewData((List) list);
        }
    }
}
