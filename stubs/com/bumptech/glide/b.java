// Stand-in for Glide's RequestOptionsFactory (Glide.RequestOptionsFactory) under its short name: build() gives the
// default request options; its implementers give back their own options type (the served RequestOptions, or the
// app's renamed copy of it), so the result is typed Object here.
package com.bumptech.glide;

public interface b {
    Object build();
}
