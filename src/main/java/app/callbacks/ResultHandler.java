/*
 * Trims a stack trace: m gives the frames to keep of the given ones.
 */
package app.callbacks;

public interface ResultHandler {
    StackTraceElement[] m(StackTraceElement[] elements);
}
