/*
 * One of the callback types app.dispatch2.MultiDelegate implements: a factory whose create gives a
 * new object on every call.
 */
package clicks;

public interface ClickListener {
    Object create();
}
