/*
 * The app rows (APP_INFO) for the app list, as a block run on a database connection: mode 20
 * gives them by LAST_UPDATE_TIME ascending and mode 23 descending (the list sorts them again
 * afterwards); the query is AppInfoQuery's.
 */
package queries;

import cn.talbetor.common.AppInfoQuery;

public final class QueryBlock implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int mode;

    public QueryBlock(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object connection) {
        return new AppInfoQuery(mode == 20 ? 20 : 25).invoke(connection);
    }
}
