/*
 * Database steps of the app scan on the app-info table, run on a connection: kind 28 reads every
 * stored app (the list shown before the scan ends), kind 27 clears the table before the fresh
 * package names are written. The SQL is AppInfoQuery's, whose modes are these kinds minus one.
 */
package app.dispatch;

import cn.talbetor.common.AppInfoQuery;

public final class DaoAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public DaoAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        switch (kind) {
            case 27:
                return new AppInfoQuery(26).invoke(connection);
            default:
                return new AppInfoQuery(27).invoke(connection);
        }
    }
}
