// Stand-in for Crashlytics' CrashlyticsController under its short name (Firebase Crashlytics is not served), with
// the members its callers read: d the user metadata (custom keys), g the file store (c its reports folder), m the
// session reporting coordinator (b_2 its report persistence; k sends the cached reports), e the background worker
// (a its executor), b_2 the data-collection gate (h the task waiting for the user's choice), r the source of the
// "unsent reports handled" task; v accepts the app-exception marker files. a(controller) logs the app-exception
// events to analytics. A plain stand-in: nothing is logged or sent.
package xn;

import java.io.FilenameFilter;
import java.util.concurrent.Executor;

public class p_2 {
    public static final FilenameFilter v = (dir, name) -> name.startsWith(".ae");

    public Object d;
    public FileStore g = new FileStore();
    public Coordinator m = new Coordinator();
    public Worker e = new Worker();
    public Gate b_2 = new Gate();
    public ResultSource r = new ResultSource();

    public static void a(p_2 controller) {
    }

    public static class FileStore {
        public Object c;
    }

    public static class Coordinator {
        public Object b_2;

        public void k(Object sessionId, Executor executor) {
        }
    }

    public static class Worker {
        public Executor a = Runnable::run;
    }

    public static class Gate {
        public Object h;
    }

    public static class ResultSource {
        public boolean d(Object result) {
            return false;
        }
    }
}
