/*
 * Stand-in for media3's ExtractorOutput (the app carries its own copy of the extractors) under the
 * name FileBrowserTask implements: an extractor asks it for the output of each track (track), says
 * when all tracks are known (endTracks) and hands it the seek map (seekMap).
 */
package extractor;

public interface OutputTarget {
    StateValue track(int id, int type);

    void endTracks();

    void seekMap(MediaQueryColumn seekMap);
}
