/*
 * Stand-in for the shell library's stream reader callback (onLine for each output line) under a
 * second name: the same type as shell.LineListener, which it extends.
 */
package download;

public interface LineListener extends shell.LineListener {
}
