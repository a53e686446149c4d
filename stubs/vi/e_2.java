// Stand-in for Play services location's current-location request under its short name: the listener of one
// getCurrentLocation call, a the task that gets the location and b the client the listener is unregistered from once
// a result came.
package vi;

public class e_2 {
    public final kj.j_2 a;
    public final i b;

    public e_2(kj.j_2 a, i b) {
        this.a = a;
        this.b = b;
    }
}
