// Stand-in for libsu's Shell.GetShellCallback under the short name the app's copy gives it (the libsu init's
// dispatcher implements it); no caller calls a member through this type, so it declares none.
package com.google.android.material.textfield;

public interface a0_2 {
}
