/*
 * The web views' chrome client under the name the HTML viewer uses: the same client as
 * browser.ProgressChromeClient (kind 1: window progress, cookie sync and title of an
 * HTMLViewerActivity).
 */
package web;

import browser.ProgressChromeClient;

public class ChromeClient extends ProgressChromeClient {
    public ChromeClient(int kind, Object owner) {
        super(kind, owner);
    }
}
