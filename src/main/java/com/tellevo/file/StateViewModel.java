/*
 * Holds one results instance, created with the view model and never reassigned.
 */
package com.tellevo.file;

public final class StateViewModel extends androidx.lifecycle.e1 {
   public final androidx.lifecycle.g0_2 results = new androidx.lifecycle.g0_2();
}
