// Stand-in for OkHttp's Platform under its short name e_2 (the app carries a renamed copy of OkHttp): a is the
// platform in use, and k(level, message, error) logs through it (Platform.log), handing on to the real platform.
package p30;

import okhttp3.internal.platform.Platform;

public class e_2 {
    public static final e_2 a = new e_2();

    public void k(int level, String message, Throwable error) {
        Platform.get().log(message, level, error);
    }
}
