/*
 * Role of the factory a task holder is built with; no member is called through it.
 */
package app.tasks;

public interface TaskFactory {
}
