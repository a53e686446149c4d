/*
 * Callback taking nothing and returning nothing, called through invoke.
 */
package shizuku.service;

public interface VoidCallback {
	void invoke();
}
