/*
 * WorkManager's Schedulers.schedule in the app's renamed copy: in one transaction on the work
 * database it takes the enqueued work not yet handed to a scheduler (first the work with content
 * URI triggers, from API 24, then the rest up to the configuration's scheduler limit), marks it as
 * requested now, and also reads all enqueued work (at most 200) for the schedulers without a slot
 * limit; then each scheduler with limited slots gets the first list and each other one the
 * second. The specs are read whole through the copy's "SELECT * FROM workspec WHERE id=?"
 * (app.editor.DatabaseAction kind 25).
 */
package workscheduling;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.editor.DatabaseAction;
import workconfig.WorkSettings;

public final class SchedulerUtils {
    private static final int MAX_GREEDY_SCHEDULER_LIMIT = 200;

    private SchedulerUtils() {
    }

    public static void schedule(WorkSettings settings, m7.e0_2.WorkDatabase database, List schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        final long now = settings.real.getClock().currentTimeMillis();
        final int limit = settings.real.getMaxSchedulerLimit();
        final ArrayList eligible = new ArrayList();
        final ArrayList allEligible = new ArrayList();
        yi.la.c(database.A().a, false, true, new Function1() {
            @Override
            public Object invoke(Object connection) {
                o6.a_2 conn = (o6.a_2) connection;
                List contentUriSpecs = null;
                if (Build.VERSION.SDK_INT >= 24) {
                    contentUriSpecs = specs(conn, "SELECT id FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time", -1);
                    markScheduled(conn, contentUriSpecs, now);
                }
                List limited = specs(conn, "SELECT id FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))", limit);
                markScheduled(conn, limited, now);
                eligible.addAll(limited);
                if (contentUriSpecs != null) {
                    eligible.addAll(contentUriSpecs);
                }
                allEligible.addAll(specs(conn, "SELECT id FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?", MAX_GREEDY_SCHEDULER_LIMIT));
                return null;
            }
        });
        if (!eligible.isEmpty()) {
            Object[] specs = eligible.toArray();
            for (Object scheduler : schedulers) {
                if (((WorkScheduler) scheduler).hasLimitedSchedulingSlots()) {
                    ((WorkScheduler) scheduler).schedule(specs);
                }
            }
        }
        if (!allEligible.isEmpty()) {
            Object[] specs = allEligible.toArray();
            for (Object scheduler : schedulers) {
                if (!((WorkScheduler) scheduler).hasLimitedSchedulingSlots()) {
                    ((WorkScheduler) scheduler).schedule(specs);
                }
            }
        }
    }

    /** The whole specs (t7.q_2) of the ids the query gives; limit, when not negative, is its one parameter. */
    private static List specs(o6.a_2 connection, String sql, int limit) {
        ArrayList<String> ids = new ArrayList<>();
        o6.c_2 statement = connection.K2(sql);
        try {
            if (limit >= 0) {
                statement.s(1, limit);
            }
            while (statement.G2()) {
                ids.add(statement.m2(0));
            }
        } finally {
            statement.close();
        }
        ArrayList specs = new ArrayList();
        for (String id : ids) {
            Object spec = new DatabaseAction(id, 25).invoke(connection);
            if (spec != null) {
                specs.add(spec);
            }
        }
        return specs;
    }

    private static void markScheduled(o6.a_2 connection, List specs, long now) {
        for (Object spec : specs) {
            o6.c_2 statement = connection.K2("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
            try {
                statement.s(1, now);
                statement.Y0(2, ((t7.q_2) spec).a);
                statement.G2();
            } finally {
                statement.close();
            }
        }
    }
}
