/*
 * Stand-in for a Material internal callback interface under its short name a_2 (the same role as a in SwitchingCallback):
 * a() is the step its implementers run for an end icon layout (they set the icon's content description
 * as its tooltip).
 */
package com.google.android.material.internal;

public interface a_2 {
    void a();
}
