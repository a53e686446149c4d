/*
 * Stand-in for RxJava's SingleJust under the name the main screen uses (Single.just): emits the one value. The
 * same single as single.JustSingle (MultiHandler's name), so rx.Singles.just serves both.
 */
package rxops;

public class JustSingle extends single.JustSingle {
    public JustSingle(Object value) {
        super(value);
    }
}
