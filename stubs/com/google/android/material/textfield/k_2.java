// Stand-in for material's clear-text end-icon delegate under the short name k_2 (the app's renamed copy of
// material): d is the end icon view whose alpha the fade animator sets. In its dropdown-menu role (R6;
// DispatchingTouchListener kind 2) o is the time the popup was last shown, m whether it is dirty and t() shows or
// hides it. Plain stand-in: nothing in the app builds one.
package com.google.android.material.textfield;

import android.view.View;

public class k_2 {
    public View d;
    public long o;
    public boolean m;

    public void t() {
    }
}
