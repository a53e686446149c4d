/*
 * Stand-in for RxJava's Single.just under the name the main screen uses: a single of one value
 * (rxops.JustSingle, which is also MultiHandler's single.JustSingle).
 */
package rx;

public final class Singles {
    private Singles() {}

    public static rxops.JustSingle just(Object value) {
        return new rxops.JustSingle(value);
    }
}
