/*
 * Callback with no arguments and no result, run through invoke.
 */
package shizuku.service;

public interface Notifier {
    void invoke();
}
