package applist;

import app.applist.AppListFragment2;
import app.fileops.CallbackAdapter;

import cn.talbetor.greendao.AppInfo;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The app list's sort by name or by nothing, in two roles on one class. As the mapper it takes
 * the ascending flag and returns the fragment's apps ordered by name (kept in their order when the
 * sort type is NONE). As the consumer it shows that list in the fragment's adapter. The owner's
 * target is the AppListFragment2.
 */
public final class SortResultHandler implements Function<Object, Object>, Consumer<Object> {

    public final CallbackAdapter owner;

    public SortResultHandler(CallbackAdapter owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object ascending) {
        AppListFragment2 fragment = (AppListFragment2) owner.target;
        List<AppInfo> apps = new ArrayList<>(fragment.adapter.getData());
        // Ordinal 1 is NAME; ordinal 0 (NONE) keeps the order the apps came in.
        if (fragment.sortType.ordinal() == 1) {
            Collator collator = Collator.getInstance();
            Comparator<AppInfo> byName = (a, b) -> collator.compare(a.getName() == null ? "" : a.getName(),
                    b.getName() == null ? "" : b.getName());
            apps.sort(Boolean.TRUE.equals(ascending) ? byName : byName.reversed());
        }
        return apps;
    }

    @Override
    public void accept(Object list) {
        AppListFragment2 fragment = (AppListFragment2) owner.target;
        if (fragment.adapter != null) {
            fragment.adapter.setNewData((List) list);
        }
    }
}
