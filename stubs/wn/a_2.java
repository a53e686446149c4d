// Stand-in for Crashlytics' report-with-session-id holder under its short name (Firebase Crashlytics is not
// served): b is the session id, c the report file; the result of the task that enqueues a report. Nothing is sent.
package wn;

import java.io.File;

public final class a_2 {
    public final String b;
    public final File c;

    public a_2(String sessionId, File reportFile) {
        this.b = sessionId;
        this.c = reportFile;
    }
}
