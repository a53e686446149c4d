// Stand-in for Glide's DataRewinder under its short name: a() rewinds and gives the data (rewindAndGet), b() cleans up (cleanup). It is the served rewinder type.
package com.bumptech.glide.load.data;

public interface f_2 extends DataRewinder<Object> {
    Object a();

    void b();

    @Override
    default Object rewindAndGet() {
        return a();
    }

    @Override
    default void cleanup() {
        b();
    }
}
