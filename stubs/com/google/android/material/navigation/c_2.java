// Stand-in for material's DrawerLayoutUtils constants under the short name c_2: a the default scrim alpha, the
// alpha of the default scrim colour 0x99000000 (the served class keeps both private).
package com.google.android.material.navigation;

import android.graphics.Color;

public final class c_2 {
    public static final int a = Color.alpha(0x99000000);

    private c_2() {
    }
}
