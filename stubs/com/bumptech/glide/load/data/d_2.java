/* Stand-in for Glide's DataFetcher under its short name (the app carries its own copy of Glide's engine): a() the data class, b() cleanup, cancel(), d() the data source (as ordinal + 1), e() loads the data and reports it to the callback. */
package com.bumptech.glide.load.data;

import com.bumptech.glide.l_2;

public interface d_2 {
    Class a();

    void b();

    void cancel();

    int d();

    void e(l_2 priority, c_2 callback);
}
