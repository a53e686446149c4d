/* Stand-in for a measurement helper (not served) under its short name: lifecycle/f1_2 only holds it (its d); nothing is called on it. */
package com.google.android.gms.internal.measurement;

public class wg {
}
