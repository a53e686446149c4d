/*
 * Stand-in for the shared flag storage settings of Google's inlined flag code (measurement not
 * served) under its short name: h storage on, a and b the enabled storage kinds, c the source, d
 * the directory, e the data directory ("" for the app's own), f the allowed and g the refused
 * package names. The plain settings leave shared storage off.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class hg_2 {
    public boolean a;
    public Set<p1_2> b = new HashSet<>();
    public y1_2 c = new y1_2();
    public String d = "";
    public String e = "";
    public List<String> f = new ArrayList<>();
    public List<String> g = new ArrayList<>();
    public boolean h;
}
