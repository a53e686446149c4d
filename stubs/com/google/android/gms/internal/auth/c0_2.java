/*
 * Stand-in for a Play services auth class under its short name c0_2, of which the callers only
 * read the static j before they bind the auth service (the read is what is left of a class
 * initialisation in the app's build); every caller drops the value.
 */
package com.google.android.gms.internal.auth;

public final class c0_2 {

    /** Read and dropped by the callers. */
    public static final int j = 0;

    private c0_2() {
    }
}
