/* Stand-in for a Material Components internal listener interface under its short name (the served library has no such name): its implementers are reached through other types, so it has no members. */
package com.google.android.material.internal;

public interface b0_2 {
}
