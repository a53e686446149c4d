// Stand-in for material's clear-text end-icon delegate under the short name k_2 (the app's renamed copy of
// material): d is the end icon view whose alpha the fade animator sets. Plain stand-in: nothing in the app builds one.
package com.google.android.material.textfield;

import android.view.View;

public class k_2 {
    public View d;
}
