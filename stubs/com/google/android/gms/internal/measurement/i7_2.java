/* Stand-in for a measurement client callback interface under its short name (measurement not served): its implementers are reached through other types, so it has no members. */
package com.google.android.gms.internal.measurement;

public interface i7_2 {
}
