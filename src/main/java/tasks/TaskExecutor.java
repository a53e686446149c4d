/*
 * A component factory as FileTaskHandler implements it: provide builds the component (a lock, or a
 * provider built from the container's context) from the container that holds its dependencies.
 */
package tasks;

import com.google.firebase.components.ComponentContainer;

public interface TaskExecutor {
    Object provide(ComponentContainer container);
}
