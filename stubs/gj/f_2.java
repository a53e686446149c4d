/*
 * Stand-in for the measurement SDK's deferred deep link request callback under its short name f_2
 * (measurement is not served): d is the measurement service the response is reported to.
 */
package gj;

public class f_2 {
    public final Object d;

    public f_2(Object service) {
        this.d = service;
    }
}
