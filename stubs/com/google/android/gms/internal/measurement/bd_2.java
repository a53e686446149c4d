/* Stand-in for the measurement client's call owner under the short name bd_2; ad_2 listeners are made from it. Nothing is called on it. */
package com.google.android.gms.internal.measurement;

public class bd_2 {
}
