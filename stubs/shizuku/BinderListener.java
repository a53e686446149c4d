// Stand-in for Shizuku's OnBinderReceivedListener (Shizuku API, not served) under the name the callers use: told when
// the Shizuku binder has arrived.
package shizuku;

public interface BinderListener {
    void onBinderReceived();
}
