/*
 * WorkManager's DependencyDao in the app's renamed copy: the dependency table of the work database
 * (a). b inserts one dependency (t7.a), a(id) lists the works that wait for the given one.
 */
package t7;

import java.util.ArrayList;
import java.util.List;

public final class b {
    public final g6.x_2 a;
    public final EntityInsertAdapter b;

    public b(g6.x_2 database) {
        this.a = database;
        this.b = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            }

            @Override
            protected void bind(o6.c_2 statement, Object entity) {
                t7.a dependency = (t7.a) entity;
                statement.Y0(1, dependency.a);
                statement.Y0(2, dependency.b);
            }
        };
    }

    /** The ids of the works that have the given work as a prerequisite. */
    public List<String> a(String id) {
        kotlin.jvm.functions.Function1<Object, Object> query = connection -> {
            o6.c_2 statement = ((o6.a_2) connection).K2("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
            try {
                statement.Y0(1, id);
                ArrayList<String> ids = new ArrayList<>();
                while (statement.G2()) {
                    ids.add(statement.m2(0));
                }
                return ids;
            } finally {
                statement.close();
            }
        };
        return (List<String>) yi.la.c(this.a, true, false, query);
    }
}
