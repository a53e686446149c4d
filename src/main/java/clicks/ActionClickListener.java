/*
 * The source of a pending task as app.listener.TaskRunnable kind 24 sees it before it subscribes
 * through it as a subscription.Subscriber; nothing calls a method of its own, so it names none.
 */
package clicks;

public interface ActionClickListener {
}
