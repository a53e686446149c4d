/* Stand-in for the owner a repeating measurement task is made by (not served) under its short name: DeferredTask's kind-2 constructor takes it and keeps nothing of it. */
package com.google.android.gms.internal.measurement;

public class dg_2 {
}
