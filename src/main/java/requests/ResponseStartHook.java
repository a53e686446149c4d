/*
 * Told when a request's response starts arriving (Gf128Table's role implements it).
 */
package requests;

public interface ResponseStartHook {
    void notifyResponseStarted();
}
