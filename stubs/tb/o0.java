// Stand-in for the Dropbox SDK's SearchError under its short name (the app carries a renamed copy of the Dropbox
// client): the served search error.
package tb;

import com.dropbox.core.v2.files.SearchError;

public class o0 {
    public final SearchError real;

    public o0(SearchError real) {
        this.real = real;
    }
}
