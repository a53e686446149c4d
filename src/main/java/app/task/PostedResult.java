/*
 * The result of starting the WebView ahead of use, handed to the start-up callback on the main
 * thread. Where the WebView could not be started ahead (no support), it is empty: no timings or
 * start-up locations were measured.
 */
package app.task;

public final class PostedResult {
}
