/* Stand-in for the owner a delayed measurement task is made by (not served) under its short name: DelayedWhaleTask's kind-2 constructor takes it and keeps nothing of it. */
package com.google.android.gms.internal.measurement;

public class dg {
}
