/*
 * Stand-in for Play services' flag configuration loader under its short name Ooooo0o_2, as the
 * content observer Ooooo00_2 sees it: OooO0Oo() tells the loader that the flags it read have changed
 * (the loader then drops what it cached).
 */
package com.google.android.gms.internal.auth;

public interface Ooooo0o_2 {
    void OooO0Oo();
}
