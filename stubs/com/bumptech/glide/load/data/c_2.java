/* Stand-in for Glide's DataFetcher.DataCallback under its short name (the app carries its own copy of Glide's engine): told the loaded data (f) or the failure (c). */
package com.bumptech.glide.load.data;

public interface c_2 {
    void c(Exception e);

    void f(Object data);
}
