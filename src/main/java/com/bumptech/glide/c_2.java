/*
 * Stand-in for an object of the app's renamed Glide copy under the short name c_2: the value that
 * a Glide supplier hands out, made anew on each get() from a kind and the Glide object (d_2) it
 * wraps. The callers only build it and pass it on, so it only holds the two.
 */
package com.bumptech.glide;

public final class c_2 {
    public final int kind;
    public final d_2 glide;

    public c_2(int kind, d_2 glide) {
        this.kind = kind;
        this.glide = glide;
    }
}
