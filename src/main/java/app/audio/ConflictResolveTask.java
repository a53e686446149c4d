package app.audio;

/**
 * The audio list's loader callbacks under the name AudioListFragment.loadAudios uses: they are
 * AudioLoaderCallbacks for the fragment.
 */
public final class ConflictResolveTask extends AudioLoaderCallbacks {
    public ConflictResolveTask(AudioListFragment fragment) {
        super(fragment);
    }
}
