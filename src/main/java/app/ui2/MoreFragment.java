package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.screen.MainPageBinding;

import com.tellevo.file.ConsentManager;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The home ("more") page as its card, ad and consent helpers see it. The card stack's adapter is
 * also reached as adapter, the page's views also as loading, and active is set while the page is
 * resumed.
 */
public abstract class MoreFragment extends FolderFragment {
    public CardStackLayoutManager cardStackLayoutManager;

    public final AtomicBoolean refreshing = new AtomicBoolean(false);

    /** Set while the page is resumed. */
    public final AtomicBoolean active = new AtomicBoolean(false);
    /** Set once the ads were started for this page. */
    public final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Created with the fragment. The constructor fills it with EmptyList before onCreateView
     * attaches it.
     */
    public final VolumeListAdapter cardAdapter = new VolumeListAdapter();
    public final VolumeListAdapter adapter = this.cardAdapter;

    /** The page's views, as the loading animations read them (the same binding). */
    public MainPageBinding loading;

    /**
     * Assigned in onViewCreated only while an activity is attached. Before that it is null.
     */
    public ConsentManager consentManager;

    /** Loads the banner once per page. */
    public abstract void loadAd(FragmentActivity activity);

    /** Starts the storage and memory stats tasks. */
    public abstract void refreshStats();

    /** Shows the page's numbers again. */
    public void refresh(FragmentActivity activity) {
        refreshStats();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.loading = this.binding;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.active.set(true);
    }

    @Override
    public void onPause() {
        this.active.set(false);
        super.onPause();
    }
}
