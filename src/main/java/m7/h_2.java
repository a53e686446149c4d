/*
 * WorkManager's StartStopToken in the app's renamed copy: the token a start request holds for one
 * generation of a work id (a).
 */
package m7;

public final class h_2 {
    public final t7.j_2 a;

    public h_2(t7.j_2 id) {
        this.a = id;
    }
}
