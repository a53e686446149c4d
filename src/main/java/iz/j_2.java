/*
 * Stand-in for RxJava's ObservableJust under the short name j_2 (hz.j_2 in the other renaming): the
 * one value, handed on to the real Observable.just. Pending until xy.b (RxJava's Observable under
 * its short name, owed by another list) exists; it assumes xy.b is made like wy.b (built from the
 * real Observable, with the static wrap(source)).
 */
package iz;

public final class j_2 extends xy.b {
    public final Object a;

    public j_2(Object value) {
        super(io.reactivex.Observable.just(value));
        this.a = value;
    }
}
