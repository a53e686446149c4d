/*
 * Stand-in for OkHttp's Headers.Builder under the short name a_2, the name the request builder
 * (androidx.lifecycle.f1_2) and its header checks use: the same builder as a, with f(name, value)
 * the add of a pair already checked and k(name) the removal of every header of that name.
 */
package com.airbnb.epoxy;

public class a_2 extends a {
    public a_2(int unused) {
        super(unused);
    }

    public a_2(okhttp3.Headers.Builder real) {
        super(real);
    }

    public void f(String name, String value) {
        real.add(name, value);
    }

    public void k(String name) {
        real.removeAll(name);
    }
}
