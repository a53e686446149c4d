// Stand-in for the Dropbox SDK's SearchV2Result under its short name (the app carries a renamed copy of the Dropbox
// client): the served search result, with a its matches (as q0_2), and the cursor and has-more flag; the same result as app.paging2.SearchResponse names it.
package tb;

import com.dropbox.core.v2.files.SearchMatchV2;
import com.dropbox.core.v2.files.SearchV2Result;
import java.util.ArrayList;
import java.util.List;

public class w0_2 extends app.paging2.SearchResponse {
    public final SearchV2Result real;
    public final List<q0_2> a;
    /** The has-more flag (b) and the cursor (c), as the search pager reads them. */
    public final boolean b;
    public final String c;

    public w0_2(SearchV2Result real) {
        this.real = real;
        List<q0_2> matches = new ArrayList<>();
        for (SearchMatchV2 match : real.getMatches()) {
            matches.add(new q0_2(match));
        }
        this.a = matches;
        this.b = real.getHasMore();
        this.c = real.getCursor();
    }

    public String getCursor() {
        return real.getCursor();
    }

    public boolean getHasMore() {
        return real.getHasMore();
    }

    public List<q0_2> getMatches() {
        return a;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
