// Stand-in for the Dropbox SDK's SearchV2Arg under its short name (the app carries a renamed copy of the Dropbox
// client): the query (a) and the search options (b, may be null); the match field options and the highlights flag
// are kept as given.
package tb;

public class u0_2 {
    public final String a;
    public final s0_2 b;
    public final Object c;
    public final Object d;

    public u0_2(String query, s0_2 options, Object matchFieldOptions, Object includeHighlights) {
        this.a = query;
        this.b = options;
        this.c = matchFieldOptions;
        this.d = includeHighlights;
    }
}
