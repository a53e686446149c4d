/* Stand-in for the start value of a traced future chain of Google's inlined code (not served) under its short name: app/util/TaggedHolder only wraps it in a done future; nothing is called on it. */
package com.google.android.gms.internal.measurement;

public class q1_2 {
}
