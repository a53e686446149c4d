/*
 * WorkManager's WorkProgressDao in the app's renamed copy: the progress table of the work database
 * (a); b inserts or replaces the progress a work last reported (t7.m_2), stored as Data's bytes.
 */
package t7;

public final class n_2 {
    public final g6.x_2 a;
    public final EntityInsertAdapter b;

    public n_2(g6.x_2 database) {
        this.a = database;
        this.b = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            }

            @Override
            protected void bind(o6.c_2 statement, Object entity) {
                m_2 progress = (m_2) entity;
                statement.Y0(1, progress.a);
                statement.w(2, r_2.d(progress.b));
            }
        };
    }
}
