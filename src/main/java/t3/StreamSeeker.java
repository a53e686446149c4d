/*
 * The sample stream of the app's media player copy (media3's SampleStream): whether a sample can
 * be read, readSample to read one into the buffer (its format into the format holder), and
 * getPosition to skip samples up to a position, giving how many were skipped; clear is its
 * maybeThrowError (a stream with no error does nothing).
 */
package t3;

import app.holder.BaseViewModel;

public interface StreamSeeker {
    boolean isReady();

    int readSample(BaseViewModel formatHolder, h2.InputBuffer buffer, int readFlags);

    int getPosition(long positionUs);

    void clear();
}
