/*
 * WorkManager's SystemIdInfoDao in the app's renamed copy: the system id table of the work database
 * (a); b inserts or replaces the system job id of one generation of a work (t7.g_2).
 */
package t7;

public final class i {
    public final g6.x_2 a;
    public final EntityInsertAdapter b;

    public i(g6.x_2 database) {
        this.a = database;
        this.b = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(o6.c_2 statement, Object entity) {
                g_2 info = (g_2) entity;
                statement.Y0(1, info.a);
                statement.s(2, info.b);
                statement.s(3, info.c);
            }
        };
    }
}
