// Stand-in for Shizuku's OnBinderReceivedListener (Shizuku API, not served) under its short name: a() is told
// when the Shizuku binder has arrived.
package za0;

public interface g_2 {
    void a();
}
