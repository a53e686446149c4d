/*
 * Loads what a content uri points at; the suspending action's kind 3 hands it the uri (and null).
 * Nothing in the app implements it yet.
 */
package ui;

import android.net.Uri;

public interface UriLoader {
    Object load(Uri uri, Object extra);
}
