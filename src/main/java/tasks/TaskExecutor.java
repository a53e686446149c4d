/*
 * A component factory as FileTaskHandler implements it: provide builds the component (a lock, or a
 * provider built from the container's context) from the container that holds its dependencies.
 */
package tasks;

import components.ExtractCallback;

public interface TaskExecutor {
    Object provide(ExtractCallback container);
}
