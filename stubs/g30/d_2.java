/*
 * Stand-in for OkHttp's TaskRunner under the short name d_2: l is the shared runner, which holds
 * the real TaskRunner.INSTANCE that runs OkHttp's background tasks.
 */
package g30;

import okhttp3.internal.concurrent.TaskRunner;

public final class d_2 {
    public static final d_2 l = new d_2(TaskRunner.INSTANCE);

    public final TaskRunner runner;

    public d_2(TaskRunner runner) {
        this.runner = runner;
    }
}
