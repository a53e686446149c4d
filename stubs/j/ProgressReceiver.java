// Stand-in for a library view whose progress an animator sets (the app's merged animator listener, kind 3), under
// the name the callers use: setProgress takes the animated value.
package j;

public interface ProgressReceiver {
    void setProgress(float progress);
}
