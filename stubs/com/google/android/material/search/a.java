/* Stand-in for the search bar's lift color listener (the lift-on-scroll progress listener a SearchBar gives its AppBarLayout) under the short name a, as the copied lift animation reads it: a the search bar. */
package com.google.android.material.search;

public final class a {
    public final SearchBar a;

    public a(SearchBar searchBar) {
        this.a = searchBar;
    }
}
