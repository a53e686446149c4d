/*
 * Stand-in for the animation library's APNG parser check under the short name OooO0O0_2 (the library
 * is not served): OooO0oO(file) tells whether the file is an animated PNG; it hands on to the same
 * check yi.j1_2 makes for a path.
 */
package oO0Ooooo;

import java.io.File;

public final class OooO0O0_2 {
    private OooO0O0_2() {
    }

    public static boolean OooO0oO(File file) {
        return yi.j1_2.a(file.getPath());
    }
}
