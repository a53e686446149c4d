/* Stand-in for a Material navigation menu callback under its short name (the served library has no such name): callers only cast to it and hold it. */
package com.google.android.material.navigation;

public class t_2 {
}
