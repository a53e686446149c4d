/*
 * Static checks that throw standard runtime exceptions, plus four shared static instances built
 * once at class load with the argument 4 and an RxJava action that does nothing.
 */
package util;

import com.tellevo.file.InitRunnable;

import app.archive.MultiAction;
import app.archive.Helper;

import app.archive2.FileListLoader;

public abstract class Preconditions {
    public static final InitRunnable encoderPool = new InitRunnable(4);
    public static final MultiAction decoderPool = new MultiAction(4);
    public static final Helper writerPool = new Helper(4);
    public static final FileListLoader readerPool = new FileListLoader(4);
    public static final io.reactivex.functions.Action NO_OP = io.reactivex.internal.functions.Functions.EMPTY_ACTION;

    /**
     * Zero fails as well as negative values; requirePositive(0, "size") throws with the message
     * "size > 0 required but it was 0".
     */
    public static void requirePositive(int value, String msg) {
        if (value <= 0) {
            throw new IllegalArgumentException(msg + " > 0 required but it was " + value);
        }
    }

    /**
     * msg becomes the exception message as given, with nothing added.
     */
    public static void requireNonNull(Object value, String msg) {
        if (value == null) {
            throw new NullPointerException(msg);
        }
    }

    /** A false argument check fails with IllegalArgumentException. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** A false state check fails with IllegalStateException. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

}
