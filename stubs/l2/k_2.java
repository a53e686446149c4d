// Stands in for ExoPlayer's MediaSourceEventListener under a short name: F reports a DRM or load
// error and w a downstream format change, each for a window index and media period id.
package l2;

public interface k_2 {
    void F(int windowIndex, Object mediaPeriodId, Exception error);

    void w(int windowIndex, Object mediaPeriodId, x_2 mediaLoadData);
}
