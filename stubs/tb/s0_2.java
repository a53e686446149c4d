// Stand-in for the Dropbox SDK's SearchOptions under its short name (the app carries a renamed copy of the Dropbox
// client): the served search options.
package tb;

import com.dropbox.core.v2.files.SearchOptions;

public class s0_2 {
    public final SearchOptions real;

    public s0_2(SearchOptions real) {
        this.real = real;
    }
}
