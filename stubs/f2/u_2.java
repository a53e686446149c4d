/*
 * Stand-in for media3's ReorderingSeiMessageQueue.SeiConsumer under the short name u_2 (the app
 * carries a renamed copy of media3's parsers): takes the SEI payload of a sample at its time. The
 * implementers spell it f or b (each implements one, and the other falls back to it).
 */
package f2;

import e2.w_2;

public interface u_2 {
    default void f(long presentationTimeUs, w_2 seiBuffer) {
        b(presentationTimeUs, seiBuffer);
    }

    default void b(long presentationTimeUs, w_2 seiBuffer) {
        f(presentationTimeUs, seiBuffer);
    }
}
