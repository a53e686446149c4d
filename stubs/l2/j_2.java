// Stands in for ExoPlayer's MediaSourceEventListener.EventDispatcher under a short name: a is the
// window index and b the media period id its events are reported for.
package l2;

public class j_2 {
    public final int a;
    public final Object b;

    public j_2(int windowIndex, Object mediaPeriodId) {
        this.a = windowIndex;
        this.b = mediaPeriodId;
    }
}
