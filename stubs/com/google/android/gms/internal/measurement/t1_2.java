/* Stand-in for protobuf's ArrayDecoders.Registers under the short name the measurement code gives it: what a decoding step hands back besides the new position (a an int, b a long, c an object: a message, bytes or a sub-reader) and d the current nesting depth. */
package com.google.android.gms.internal.measurement;

public final class t1_2 {
    public int a;
    public long b;
    public Object c;
    public int d;
}
