/*
 * The text viewer's delayed step as TextLoadTask posts it (code 12: scroll the page view back to
 * the task's position): ActionRunnable under another name.
 */
package app.ui3;

public class TaskRunnable extends ActionRunnable {
    public TaskRunnable(int kind, Object target, Object payload) {
        super(kind, target, payload);
    }
}
