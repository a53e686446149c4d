/*
 * One of the callback types app.dispatch2.MultiDelegate implements; nothing in the tree calls
 * through it, so it names no method.
 */
package clicks;

public interface ClickListener {
}
