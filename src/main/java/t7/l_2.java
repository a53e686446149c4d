/*
 * WorkManager's WorkNameDao in the app's renamed copy: the unique work name table of the work
 * database (a); b inserts one name of a work (t7.k_2), keeping an existing one.
 */
package t7;

public final class l_2 {
    public final g6.x_2 a;
    public final EntityInsertAdapter b;

    public l_2(g6.x_2 database) {
        this.a = database;
        this.b = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            protected void bind(o6.c_2 statement, Object entity) {
                k_2 workName = (k_2) entity;
                statement.Y0(1, workName.a);
                statement.Y0(2, workName.b);
            }
        };
    }
}
