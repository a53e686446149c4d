/*
 * Stand-in for the mobile ads SDK's ad classes under the short name b (ads are not served): a
 * loaded banner, which callers only hold; a_2 is the app-open ad preloader: d starts a preload
 * and says whether it started (never, here), b whether a preloaded ad is ready (never), a stops
 * the preload.
 */
package oj;

public class b {
    public static final class a_2 {
        private a_2() {
        }

        public static boolean d(qj.t_2 request, Object callback) {
            return false;
        }

        public static boolean b() {
            return false;
        }

        public static void a() {
        }
    }
}
