package com.google.android.gms.internal.measurement;

import app.support2.ClientHolder;

/**
 * The measurement store as the upload and config code use it (UploadCore.store,
 * ConfigManager.store.database, the event service's database). Analytics is not served, so this
 * is a plain stand-in that keeps nothing: no config row is found for an app, nothing more is
 * queued, and removing or retrying a batch or counting a dropped event changes nothing.
 */
public final class o9 {

    /** The uploaded batch is done with (removed from the queue). */
    public void v3(long batchId) {
    }

    /** Whether more is queued for the app. */
    public boolean u3(String appId) {
        return false;
    }

    /** The batch is kept for a later retry. */
    public void z3(long batchId) {
    }

    /** The stored config row of the app, or null. */
    public ClientHolder r3(String appId) {
        return null;
    }

    /** Adds to one of the app's daily counters. */
    public void U3(String appId, String counter, String reason, long increment, long extra) {
    }
}
