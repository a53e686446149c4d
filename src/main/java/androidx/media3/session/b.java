package androidx.media3.session;

import java.util.concurrent.Executor;

/*
 * The session side that a media button receiver hands its work to: c is the executor the work
 * runs on.
 */
public class b {
    public final Executor c;

    public b(Executor executor) {
        this.c = executor;
    }
}
