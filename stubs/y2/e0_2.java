// Stand-in for media3's TrackOutput under its short name (the app's extractor copy): it is the real
// androidx.media3.extractor.TrackOutput type, so an array of these can go to the served CeaUtil.
package y2;

public interface e0_2 extends androidx.media3.extractor.TrackOutput {
}
