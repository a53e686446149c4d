/*
 * WorkManager's PreferenceDao in the app's renamed copy: the preference table of the work database
 * (a); the adapter b inserts or replaces one key and its long value (t7.c_2), and b(preference)
 * does so in a transaction of the database.
 */
package t7;

public final class d_2 {
    public final g6.x_2 a;
    public final EntityInsertAdapter b;

    public d_2(g6.x_2 database) {
        this.a = database;
        this.b = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            }

            @Override
            protected void bind(o6.c_2 statement, Object entity) {
                c_2 preference = (c_2) entity;
                statement.Y0(1, preference.a);
                if (preference.b == null) {
                    statement.O(2);
                } else {
                    statement.s(2, preference.b);
                }
            }
        };
    }

    public void b(c_2 preference) {
        kotlin.jvm.functions.Function1<Object, Object> insert = connection -> {
            this.b.f((o6.a_2) connection, preference);
            return null;
        };
        yi.la.c(this.a, false, true, insert);
    }
}
