/*
 * The context a dispatch runs in; the runner only hands it on.
 */
package app.tasks.context;

public class DispatchContext {
}
