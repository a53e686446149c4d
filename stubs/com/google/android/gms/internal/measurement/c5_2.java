/* Stand-in for a measurement flags object under its short name (measurement not served): its flags give their defaults; callers only hold it. */
package com.google.android.gms.internal.measurement;

public final class c5_2 {
}
