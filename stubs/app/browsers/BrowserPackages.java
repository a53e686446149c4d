// Stand-in for the Dropbox auth activity's list of browser packages under the name the callers use: the auth
// page opens in whatever app resolves the intent, so no browser is preferred.
package app.browsers;

public final class BrowserPackages {
    public static final String[] PACKAGES = new String[0];

    private BrowserPackages() {
    }
}
