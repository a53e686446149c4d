/*
 * Serves two jobs with one string. It joins collection elements using threadName as the separator,
 * and as an InstanceProvider it starts a new background HandlerThread with that name and returns a
 * Handler bound to its looper. The mode field decides whether toString returns the string (0) or
 * Object's default text.
 */
package app.support;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import provider.InstanceProvider;

public class HandlerProvider implements InstanceProvider {
    public final int mode;
    public final String threadName;

    public HandlerProvider(String str, int mode) {
        this.mode = mode;
        this.threadName = str;
    }

    /**
     * Sets mode 1, so toString uses the default form; only this constructor rejects a null name.
     */
    public HandlerProvider(String str) {
        mode = 1;
        Objects.requireNonNull(str);
        this.threadName = str;
    }

    public static CharSequence toCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        // Objects that are not already a CharSequence are converted with toString; null throws
        // NullPointerException.
        return obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
    }

    /**
     * Appends the first element bare, then the separator and the element for each one after it, so
     * ["a","b"] with separator "," gives "a,b"; an empty iterator appends nothing.
     */
    public void appendJoined(StringBuilder builder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                ((Appendable) builder).append(toCharSequence(iterator.next()));
                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) this.threadName);
                    ((Appendable) builder).append(toCharSequence(iterator.next()));
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public String joinToString(Collection collection) {
        Iterator it = collection.iterator();
        StringBuilder sb = new StringBuilder();
        appendJoined(sb, it);
        return sb.toString();
    }

    @Override // provider.InstanceProvider
    public Object provide() {
        // Each call creates and starts a new thread at priority 10. start must run before
        // getLooper, which waits until the thread has prepared its looper.
        HandlerThread handlerThread = new HandlerThread(this.threadName, 10);
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }

    public String toString() {
        switch (mode) {
            case 0:
                return this.threadName;
            default:
                return super.toString();
        }
    }



}
