// Stands in for ExoPlayer's media period id (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId, as the app's analytics copy names it); the callers only pass it on.
package app.dispatch4;

public class ItemInfo {
}
