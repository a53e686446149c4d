/*
 * Owner that callback objects are created for. DispatchingCallback takes it and keeps only its kind.
 */
package app.ui;

public interface CallbackHost {
}
