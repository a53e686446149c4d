// Stand-in for FileDownloader's FileDownloadHelper under its short name: a is the application context the
// downloader holds (set when it is set up) and opens its database with.
package yi;

import android.content.Context;

public final class t9_2 {
    public static Context a;

    private t9_2() {
    }
}
