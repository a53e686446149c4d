package app.loader;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

/**
 * Starts the audio list loader of a fragment. The callbacks build the MediaStore query and get
 * the rows; this object only (re)starts the loader under one fixed id, so a refresh replaces a
 * load still running.
 */
public final class AudioLoader {
    public static final AudioLoader INSTANCE = new AudioLoader();

    public static final int LOADER_ID = 1;

    private AudioLoader() {
    }

    public final void load(FragmentActivity activity, Fragment owner, Object callbacks) {
        // A fragment that has left its activity has no loader manager to start.
        if (activity == null || owner == null || !owner.isAdded()) {
            return;
        }
        LoaderManager.getInstance(owner).restartLoader(LOADER_ID, null, (LoaderManager.LoaderCallbacks) callbacks);
    }
}
