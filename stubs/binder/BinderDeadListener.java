/*
 * Stands in for Shizuku's OnBinderDeadListener (Shizuku API, not served) under the name the
 * callers use: told when the Shizuku service's binder has died.
 */
package binder;

public interface BinderDeadListener {
    void onBinderDead();
}
