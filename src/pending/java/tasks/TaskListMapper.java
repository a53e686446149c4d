package tasks;

import kotlin.jvm.functions.Function1;

/**
 * Maps a value to a list of tasks (app.ui.DispatchCallback2 hands it a value through invoke).
 */
public interface TaskListMapper extends Function1<Object, Object> {
}
