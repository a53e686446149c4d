/* Stand-in for a measurement service event (not served) under its short name: app/tasks/ServiceTask only holds one and hands it to its worker task; nothing is called on it. */
package com.google.android.gms.internal.measurement;

public class y7_2 {
}
