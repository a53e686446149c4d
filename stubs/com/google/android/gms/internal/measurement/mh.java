/* Stand-in for an initialization holder of Google's inlined start-up code (not served) under its short name: a the name of what is initialised, g the lock, i the steps still to run (taken once under g). */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class mh {
    public final String a;
    public final Object g = new Object();
    public List i = new ArrayList();

    public mh(String name) {
        this.a = name;
    }
}
