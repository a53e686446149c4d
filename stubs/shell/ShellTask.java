/*
 * Stand-in for libsu's Shell.Task under the name the callers use (libsu is not served): work that
 * a root shell runs with its standard input, output and error streams (TaskRunnable kind 25 hands
 * one to the root shell).
 */
package shell;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ShellTask {
    void run(OutputStream stdin, InputStream stdout, InputStream stderr) throws IOException;
}
