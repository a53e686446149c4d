/* Stand-in for a class of small shared routines that sits under a short name in Bouncy Castle's package (it is no Bouncy Castle class): building intents, messages and log lines, and the values of zip4j's header signatures and exception types, which callers hold as ordinal + 1; e makes lifecycle's view model provider. */
package org.bouncycastle.jcajce.provider.symmetric;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.headers.HeaderSignature;

public final class a_2 {
    private a_2() {
    }

    /** The value of the zip header signature numbered ordinal + 1. */
    public static long c(int signature) {
        return HeaderSignature.values()[signature - 1].getValue();
    }

    /** An intent for the action that carries value under the int extra key. */
    public static Intent d(int value, String action, String key) {
        return new Intent(action).putExtra(key, value);
    }

    /** The builder's text followed by the throwable's message. */
    public static String g(Throwable throwable, StringBuilder builder) {
        builder.append(throwable.getMessage());
        return builder.toString();
    }

    /** The message followed by the value. */
    public static String i(String message, Object value) {
        return message + value;
    }

    /** A builder holding the five parts one after the other. */
    public static StringBuilder j(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Logs the message followed by the value under the tag. */
    public static void m(int value, String message, String tag) {
        Log.i(tag, message + value);
    }

    /** A view model provider over the store, the factory and the creation extras. */
    public static i8.f_2 e(CreationExtras extras, String name, ViewModelStore store, ViewModelProvider.Factory factory,
            CreationExtras defaultExtras) {
        return new i8.f_2(new ViewModelProvider(store, factory, defaultExtras));
    }

    /** The name of the zip exception type numbered ordinal + 1. */
    public static String r(int type) {
        return ZipException.Type.values()[type - 1].name();
    }
}
