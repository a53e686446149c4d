package loading;

/**
 * One track's details being loaded for the audio player's playlist: the player activity, the
 * playlist index the result goes to, and the load generation it was started in (a result from an
 * older generation is dropped).
 */
public final class TrackLoadRequest {
    public final Object activity;
    public final int index;
    public final int generation;

    public TrackLoadRequest(Object activity, int index, int generation) {
        this.activity = activity;
        this.index = index;
        this.generation = generation;
    }
}
