// Stand-in for Shizuku's OnBinderDeadListener (Shizuku API, not served) under its short name: a() is told when
// the Shizuku service's binder has died.
package za0;

public interface f_2 {
    void a();
}
