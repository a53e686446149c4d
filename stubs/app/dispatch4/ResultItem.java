// Stands in for ExoPlayer's load event info (androidx.media3.exoplayer.source.LoadEventInfo, as the app's analytics copy names it); the callers only pass it on.
package app.dispatch4;

public class ResultItem {
}
