/*
 * Shared by three roles, one per constructor. The logger (Log2's, no-argument constructor) keeps the
 * calling thread's tag in primary (a ThreadLocal) and logs through android.util.Log. A side-panel
 * item's view holder keeps its layout params in primary and its view in secondary. The file
 * encryptor (built with the crypto task) writes an encrypted copy with the same AES/CBC/SHA-256/
 * PKCS5/256-bit setup as AESEncryptOperation, so AESDecryptOperation can read it back.
 */
package app.syvaria;

import android.util.Log;

import crypto.CryptoConfig;
import crypto.CryptoConfigBuilder;
import crypto.FileCrypto;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Locale;

public class SyvaRiaHelper {
    public Object primary;
    public Object secondary;
    public Object task;

    public SyvaRiaHelper() {
    }

    public SyvaRiaHelper(Object task) {
        this.task = task;
    }

    /** Keeps the two values the caller's role reads back (the view holder's, or ApkDataFetcher's icon ref and app). */
    public SyvaRiaHelper(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    private String tag() {
        Object tag = primary instanceof ThreadLocal ? ((ThreadLocal) primary).get() : null;
        if (primary instanceof ThreadLocal) {
            ((ThreadLocal) primary).remove();
        }
        return tag != null ? tag.toString() : "Log2";
    }

    public void log(String message) {
        Log.d(tag(), message);
    }

    /** Logs a message under the thread's tag, as log does (the name FtpCopyListener uses). */
    public void print(String message) {
        log(message);
    }

    /** Logs at an android.util.Log priority (5 warn, 6 error) under the thread's tag, with the throwable's trace when there is one. */
    public void log(int priority, Throwable throwable, String message, Object... args) {
        String text = message == null ? "" : (args == null || args.length == 0 ? message : String.format(Locale.US, message, args));
        if (throwable != null) {
            text = text + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(priority, tag(), text);
    }

    /** Logs at error priority, as log(6, throwable, message, args) does. */
    public void error(Throwable throwable, String message, Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    public void logObjectDebug(String message) {
        Log.d(tag(), message);
    }

    public void logError(Throwable throwable, String message, Object... args) {
        String text = message == null ? "" : (args == null || args.length == 0 ? message : String.format(Locale.US, message, args));
        if (throwable != null) {
            Log.e(tag(), text, throwable);
        } else {
            Log.d(tag(), text);
        }
    }

    public void encrypt(File in, File out, char[] password, boolean keepSource) throws GeneralSecurityException, IOException {
        CryptoConfigBuilder builder = new CryptoConfigBuilder();
        builder.algorithm = CryptoConfig.Algorithm.AES;
        builder.mode = CryptoConfig.Mode.CBC;
        builder.hash = CryptoConfig.Hash.SHA_256;
        builder.padding = CryptoConfig.Padding.PKCS5_PADDING;
        builder.keySize = CryptoConfig.KeySize.BITS_256;
        new FileCrypto(builder.build()).encrypt(in, out, password, keepSource);
    }
}
