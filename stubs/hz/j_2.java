/*
 * Stand-in for RxJava's ObservableJust under the short name j_2: the one value, handed on to the
 * real Observable.just.
 */
package hz;

public final class j_2 extends wy.b {
    public final Object a;

    public j_2(Object value) {
        super(io.reactivex.Observable.just(value));
        this.a = value;
    }
}
