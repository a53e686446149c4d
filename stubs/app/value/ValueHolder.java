// Stand-in for crash reporting's stack trace trimming strategy under the name the callers use (not served): gives a
// shorter copy of a stack trace (FileListProvider collapses repeated runs of frames).
package app.value;

public interface ValueHolder {
    StackTraceElement[] trimRepeatedFrames(StackTraceElement[] frames);
}
