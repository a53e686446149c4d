// Stand-in for a small shared object under the name the callers use, made with a kind: kind 3 MBassador's
// publication factory of a bus, kind 26 the lock a view model provider synchronizes on. It carries nothing more.
package shared;

public class SharedObject {
    public final int kind;

    public SharedObject(int kind) {
        this.kind = kind;
    }
}
