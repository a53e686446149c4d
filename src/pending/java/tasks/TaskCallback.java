package tasks;

import kotlin.jvm.functions.Function1;

/**
 * Told of a task's value (app.ui.DispatchCallback2 hands it a value through invoke).
 */
public interface TaskCallback extends Function1<Object, Object> {
}
