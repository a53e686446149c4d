/*
 * The app set ID client (the app's copy of the app set client): b is the on-device store it falls
 * back to when the Play services answer is unavailable.
 */
package qi;

public final class h_2 {
    public final e_2 b;

    public h_2(e_2 store) {
        this.b = store;
    }
}
