/*
 * WorkManager's WorkerWrapper in the app's renamed copy: one run of one work spec, made from the
 * processor's builder (b70.b: context, configuration, task executor, processor, database, work spec,
 * tags). a is the work spec, c its id, e the task executor, i the work database with its DAOs
 * j (work specs) and k (dependencies), m the description the log lines use, o the dependents that
 * were enqueued after this work succeeded. d, e and f settle the stored state after a run; a and b
 * are their static forms.
 */
package m7;

import java.util.ArrayList;
import java.util.List;

public class e0_2 {
    public final t7.q_2 a;
    public final String c;
    public final c_2.TaskExecutor e;
    public final WorkDatabase i;
    public final t7.u_2 j;
    public final t7.b k;
    public final String m;
    public final ArrayList<String> o = new ArrayList<>();

    public e0_2(b70.b builder) {
        this.a = (t7.q_2) builder.f;
        this.c = this.a.a;
        this.e = (c_2.TaskExecutor) builder.c;
        this.i = (WorkDatabase) builder.e;
        this.j = this.i.A();
        this.k = this.i.dependencyDao();
        List<String> tags = (List<String>) builder.g;
        this.m = "Work [ id=" + this.c + ", tags={ " + String.join(", ", tags) + " } ]";
    }

    /** Puts the work back to enqueued, from now, after a stop or a retry (stopReason as the worker was told). */
    public void d(int stopReason) {
        j.h(l7.b0_2.ENQUEUED, c);
        j.g(c, System.currentTimeMillis());
    }

    /** A periodic work is never finished by a run: it is enqueued again for its next period. */
    public void e() {
        j.h(l7.b0_2.ENQUEUED, c);
        j.g(c, System.currentTimeMillis());
    }

    /** Marks the work and everything that depends on it failed; the work keeps the result's output. */
    public void f(l7.q_2 result) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(c);
        while (!ids.isEmpty()) {
            String id = ids.remove(ids.size() - 1);
            if (j.b(id) != l7.b0_2.CANCELLED) {
                j.h(l7.b0_2.FAILED, id);
            }
            ids.addAll(k.a(id));
        }
        if (result instanceof l7.n_2) {
            l7.e_2 outputData = ((l7.n_2) result).a;
            yi.la.c(j.a, false, true, new t7.r_2(1, outputData, c));
        }
    }

    public static void a(e0_2 wrapper, l7.q_2 result) {
        wrapper.f(result);
    }

    /** Resets the work to enqueued with the stop reason; the work is then to be rescheduled. */
    public static boolean b(e0_2 wrapper, int stopReason) {
        wrapper.d(stopReason);
        return true;
    }

    /**
     * The work database as the wrapper reads it: the work spec (A, as the cancel-all task spells it),
     * dependency and progress (z) DAOs.
     */
    public interface WorkDatabase {
        t7.u_2 A();

        t7.b dependencyDao();

        t7.n_2 z();
    }
}
