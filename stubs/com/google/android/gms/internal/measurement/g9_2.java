/* Stand-in for a measurement upload request (not served) under its short name: app/tasks/BatchTask only holds it and hands it to its owner; nothing is called on it. */
package com.google.android.gms.internal.measurement;

public class g9_2 {
}
