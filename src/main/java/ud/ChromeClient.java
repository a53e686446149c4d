/*
 * The web views' chrome client under the name Syntaxhighlighter uses: the same client as
 * browser.ProgressChromeClient (kind 2: window progress, cookie sync and title of a
 * Syntaxhighlighter).
 */
package ud;

import browser.ProgressChromeClient;

public class ChromeClient extends ProgressChromeClient {
    public ChromeClient(int kind, Object owner) {
        super(kind, owner);
    }
}
