/*
 * A query of the app-info table run on a connection, chosen by kind. The kinds are
 * AppInfoQuery's modes plus one: for example 21 reads the apps by last update time ascending,
 * 22 and 29 by first install time ascending and descending, 25 by signature digest descending.
 */
package app.dispatch;

import cn.talbetor.common.AppInfoQuery;

import kotlin.jvm.functions.Function1;

public final class QueryTask implements Function1<Object, Object> {
    public final int kind;

    public QueryTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        return new AppInfoQuery(kind - 1).invoke(connection);
    }
}
