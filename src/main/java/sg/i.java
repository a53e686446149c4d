/*
 * The transport runtime's TransportContext (the app's copy, under its short name i): where events
 * go, a the backend name, b the backend's extras (may be null), c the priority. a() starts a
 * builder (k20.c_2: x sets the backend name, d the priority, c the extras, e builds).
 */
package sg;

public final class i {
    public final String a;
    public final byte[] b;
    public final pg.c_2 c;

    public i(String backendName, byte[] extras, pg.c_2 priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    public static k20.c_2 a() {
        return new k20.c_2();
    }
}
