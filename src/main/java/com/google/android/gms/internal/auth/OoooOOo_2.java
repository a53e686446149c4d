/*
 * Looks up string settings in the gservices content provider and keeps the results in a static
 * map, including null for keys the provider does not return. The first lookup creates that map and
 * registers a content observer. After any caller sets the flag OooO0o0, the next lookup clears
 * every map and replaces the generation token. A lookup copies the token under the class lock,
 * queries outside the lock, and stores its result through OooO0OO so that a reset during the query
 * discards the value.
 */
package com.google.android.gms.internal.auth;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class OoooOOo_2 {
    public static final Uri OooO00o = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri OooO0O0 = Uri.parse("content://com.google.android.gsf.gservices/prefix");
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, so "TRUE" and "Yes" also match.
     */
    public static final Pattern OooO0OO = Pattern.compile("^(1|true|t|on|yes|y)$", 2);
    public static final Pattern OooO0Oo = Pattern.compile("^(0|false|f|off|no|n)$", 2);
    public static final AtomicBoolean OooO0o0 = new AtomicBoolean();
    public static final HashMap OooO0oO = new HashMap();
    public static final HashMap OooO0oo = new HashMap();
    public static final HashMap OooO = new HashMap();
    public static final HashMap OooOO0 = new HashMap();
    public static final String[] OooOOO0 = new String[0];
    public static HashMap OooO0o = null;
    /**
     * Generation token, compared by identity. It is replaced on every reset, so it marks which
     * cache state a lookup started from.
     */
    public static Object OooOO0O = null;
    public static boolean OooOO0o = false;

    public static String OooO00o(ContentResolver contentResolver, String key, String defaultValue) {
        String fallback;
        Object generation;
        synchronized (OoooOOo_2.class) {
            fallback = defaultValue;
            if (OooO0o == null) {
                OooO0o0.set(false);
                OooO0o = new HashMap();
                OooOO0O = new Object();
                OooOO0o = false;
                // The true argument also reports changes to descendant URIs such as the prefix
                // URI.
                contentResolver.registerContentObserver(OooO00o, true, new OoooOOO_2(null, 0));
            } else if (OooO0o0.getAndSet(false)) {
                OooO0o.clear();
                OooO0oO.clear();
                OooO0oo.clear();
                OooO.clear();
                OooOO0.clear();
                OooOO0O = new Object();
                OooOO0o = false;
            }
            generation = OooOO0O;
            if (OooO0o.containsKey(key)) {
                String cached = (String) OooO0o.get(key);
                if (cached != null) {
                    fallback = cached;
                }
                // A cached null also returns the default without querying again.
                return fallback;
            }
            for (String entry : OooOOO0) {
            }
        }
        // The key goes in as a selection argument, and column 1 of the first row is read as its
        // value.
        Cursor query = contentResolver.query(OooO00o, null, null, new String[]{key}, null);
        // A null cursor returns the default and caches nothing.
        if (query == null) {
            return fallback;
        }
        try {
            if (query.moveToFirst()) {
                String string = query.getString(1);
                if (string != null && string.equals(null)) {
                    string = null;
                }
                OooO0OO(generation, key, string);
                return string != null ? string : fallback;
            }
            // With no row, null is cached so that later lookups for this key skip the query.
            OooO0OO(generation, key, null);
        } finally {
            query.close();
        }
        return fallback;
    }

    /**
     * Setting the returned flag to true makes the next OooO00o call clear all caches.
     */
    public static AtomicBoolean OooO0O0() {
        return OooO0o0;
    }

    // Caches the value only if the cache has not been reset since the lookup began.
    public static void OooO0OO(Object generation, String key, String value) {
        synchronized (OoooOOo_2.class) {
            // If a reset ran after the lookup captured its token, OooOO0O is now a new object and
            // the put is skipped.
            if (generation == OooOO0O) {
                OooO0o.put(key, value);
            }
        }
    }
}
