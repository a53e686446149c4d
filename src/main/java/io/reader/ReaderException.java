/*
 * An IOException subtype for reader errors, with message, message-plus-cause and cause-only
 * constructors and a static holder created once at class load.
 */
package io.reader;

import java.io.IOException;

import app.media2.VariantHolder;

public class ReaderException extends IOException {

    public static final VariantHolder errorCode;
    static {
        errorCode = new VariantHolder(14);
    }

    public ReaderException(String str) {
        super(str);
    }

    public ReaderException(String str, Throwable th) {
        super(str, th);
    }

    public ReaderException(Throwable th) {
        super(th);
    }
}
