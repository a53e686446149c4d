package app.cache.scan;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.tellevo.file.file.FileItemComparator;

/**
 * Shared state of the folder screen's view models: the folder shown (folderLive), the state of the
 * screen's actions (stateData: which actions the folder allows), and the sort order. Each subclass
 * overrides the hooks it needs (set-up, reload, release); the others do nothing here.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    /** The folder shown. */
    public final androidx.lifecycle.g0_2 folderLive = new androidx.lifecycle.g0_2();
    /** The action state of the folder shown. */
    public final androidx.lifecycle.g0_2 stateData = new androidx.lifecycle.g0_2();
    public int sortType = 2;
    public boolean isAscend = true;
    public FileItemComparator sortOption = new FileItemComparator(2, true);
    /** Set once the model was cleared. */
    public boolean cleared;

    public BaseViewModel(Application application) {
        super(application);
    }

    /** Publishes the action state of the folder. */
    public final void setState(Object state) {
        this.stateData.j(state);
    }

    /** Publishes the scan options as the action state. */
    public final void applyOptions(Object options) {
        this.stateData.j(options);
    }

    /** Called when the screen shows this model. */
    public void onInit() {
    }

    /** Puts the model's default action state (and loader settings) in place. */
    public void applyDefaultState() {
    }

    public void resetState() {
        applyDefaultState();
    }

    /** Loads the folder shown again. */
    public void reload() {
    }

    /** Drops what the model holds when the screen leaves it. */
    public void releaseResources() {
    }

    @Override
    public void onCleared() {
        this.cleared = true;
        super.onCleared();
    }
}
