/*
 * Dispatches work for a context a task runner hands it on its thread.
 */
package app.tasks;

import app.tasks.context.DispatchContext;

public interface TaskDispatcher {
    void dispatch(DispatchContext context);
}
