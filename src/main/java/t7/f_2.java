/*
 * WorkManager's RawWorkInfoDao in the app's renamed copy: a query of work infos reads its rows, then
 * has the lists of each work id filled from the related tables: b the tags (WorkTag), a the progress
 * (WorkProgress, read back as Data), on the connection given. a is the work database. The map holds
 * each work id with its list; ids go in as parameters.
 */
package t7;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class f_2 {
    public final g6.x_2 a;

    public f_2(g6.x_2 database) {
        this.a = database;
    }

    /** Fills the progress list of each work id of the map. */
    public void a(o6.a_2 connection, Map listsById) {
        fill(connection, listsById, "SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (", true);
    }

    /** Fills the tag list of each work id of the map. */
    public void b(o6.a_2 connection, Map listsById) {
        fill(connection, listsById, "SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (", false);
    }

    private static void fill(o6.a_2 connection, Map listsById, String select, boolean progress) {
        if (listsById.isEmpty()) {
            return;
        }
        List<Object> ids = new ArrayList<>(listsById.keySet());
        StringBuilder sql = new StringBuilder(select);
        for (int i = 0; i < ids.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        o6.c_2 statement = connection.K2(sql.toString());
        try {
            for (int i = 0; i < ids.size(); i++) {
                statement.Y0(i + 1, (String) ids.get(i));
            }
            while (statement.G2()) {
                if (statement.isNull(1)) {
                    continue;
                }
                List list = (List) listsById.get(statement.m2(1));
                if (list != null) {
                    list.add(progress ? yi.ua_2.a(statement.getBlob(0)) : statement.m2(0));
                }
            }
        } finally {
            statement.close();
        }
    }
}
