/* Stand-in for a Material Components internal listener interface under its short name (the served library has no such name): callers only implement it and hold it. */
package com.google.android.material.internal;

public interface h_2 {
}
