// Stands in for a loader of the mobile ads SDK (obfuscated, not served) under its short name. Ads are not served,
// so this is a plain stand-in: a(name) loads nothing and answers with a failure result.
package dramerex;

public class d61 {
    /** The ad's parent value (set from a loaded ad), its event tracker, and its end and view-load events. */
    public Object v;
    public final Tracker d = new Tracker();
    public q14 B;
    public q14 C;

    /** The ad's parent state; this stand-in keeps it in itself. */
    public d61 b() {
        return this;
    }

    /** Hands value to view; ads are not served, so nothing is done with it. */
    public static void a(d61 view, xa_2 value) {
    }

    /** The ad's timing event tracker; records nothing here. */
    public static class Tracker {
        public void a(String tag, String name, Object time) {
        }
    }

    /** The engine view draws nothing of its own; this stand-in has no view. */
    public void setWillNotDraw(boolean willNotDraw) {
    }

    /** The engine's JavaScript bridge; none here. */
    public Object c() {
        return null;
    }

    /** Loads the engine page at url; ads are not served, so it answers with a failure result. */
    public su_2 c(String url) {
        return new q21("not available");
    }

    public su_2 a(String name) {
        return new q21("not available");
    }
    /** The ad web view's request (its ad size); kept only. */
    public tc4 request;
    private final Settings settings = new Settings();

    public void a(tc4 request) {
        this.request = request;
    }

    /** The ad web view's settings; ads are not served, so they are only kept. */
    public Settings getSettings() {
        return settings;
    }

    /** The web settings the ads code sets: wide viewport and overview mode. */
    public static final class Settings {
        public boolean useWideViewPort;
        public boolean loadWithOverviewMode;

        public void setUseWideViewPort(boolean use) {
            useWideViewPort = use;
        }

        public void setLoadWithOverviewMode(boolean overview) {
            loadWithOverviewMode = overview;
        }
    }
}
