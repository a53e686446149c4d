/*
 * The app rows (APP_INFO) newest first (LAST_UPDATE_TIME descending), as a block run on a database
 * connection: the descending counterpart of AppInfoQuery(20) in the app list's sort; the query is
 * AppInfoQuery's.
 */
package queries;

import cn.talbetor.common.AppInfoQuery;

public final class DefaultAppQuery implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int mode;

    public DefaultAppQuery(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object connection) {
        return new AppInfoQuery(25).invoke(connection);
    }
}
