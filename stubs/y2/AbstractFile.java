// Stand-in for media3's ExtractorOutput under the name the app's extractor copy uses: createTrackOutput(id, type)
// is track, reset() endTracks, seekTo(seekMap) seekMap. FileListLoader is the placeholder output whose three calls
// all throw UnsupportedOperationException.
package y2;

public interface AbstractFile {
    TrackOutput createTrackOutput(int id, int type);

    void reset();

    void seekTo(SeekMap seekMap);
}
