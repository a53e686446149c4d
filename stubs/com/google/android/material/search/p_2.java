/* Stand-in for a Material Components search listener interface under its short name (the served library has no such name): its implementers are reached through other types, so it has no members. */
package com.google.android.material.search;

public interface p_2 {
}
