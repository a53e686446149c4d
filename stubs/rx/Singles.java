/*
 * Stand-in for RxJava's Single.just under the name the main screen uses: a single of one value.
 */
package rx;

public final class Singles {
    private Singles() {}

    public static single.JustSingle just(Object value) {
        return new single.JustSingle(value);
    }
}
