/*
 * The runner type that tasks.TaskDispatcher implements. TaskDispatcher only holds its
 * collaborators (executor, handler, client, listener, config); no caller calls a member of this
 * type, so it declares none.
 */
package tasks;

public interface TaskRunner {
}
