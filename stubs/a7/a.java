// Stand-in for androidx.webkit's PrefetchException under its short name: the real exception.
package a7;

import androidx.webkit.PrefetchException;

public class a extends PrefetchException {
    public a(String message, int unused) {
        super(message);
    }
}
