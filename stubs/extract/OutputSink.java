/*
 * Stand-in for media3's ExtractorOutput (the app carries its own copy of the extractors) under the
 * name the closed-caption reader uses: gives the output of a track by id and type.
 */
package extract;

public interface OutputSink {
    TrackSink track(int id, int type);
}
