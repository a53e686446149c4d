/* Stand-in for the kinds of flag storage of Google's inlined flag code (measurement not served) under its short name. */
package com.google.android.gms.internal.measurement;

public enum p1_2 {
    FILE
}
