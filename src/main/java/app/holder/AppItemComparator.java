/*
 * A sort key of the app list, picked by kind, as the app select dialog's loader sorts by them in
 * turn: 17 not linked, 18 not accessible, 19 the label upper-cased, 16 not launchable (so linked,
 * accessible and launchable apps come first). The same selectors are DatabaseQueryTask's kinds
 * 16-19, which this hands on to.
 */
package app.holder;

import kotlin.jvm.functions.Function1;

public final class AppItemComparator implements Function1<Object, Object> {
    public final int kind;

    public AppItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return new DatabaseQueryTask(this.kind).invoke(item);
    }
}
