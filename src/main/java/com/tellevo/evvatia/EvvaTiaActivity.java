/*
 * Shows a file's bytes as rows in a fast-scrolling list, with a search bar and dialogs for
 * searching and jumping to an offset. onCreate binds the views and sets up the toolbar, search
 * buttons and optional edge-to-edge insets, then calls loadFile. loadFile submits a SessionBase
 * task to a single-thread executor with either the intent's Uri or its path extra. reader, index
 * and adapter are filled outside this class; releaseResources and cancelSearch clear them before a
 * new intent is loaded and on destroy. Search hits live in matches, and stepMatch walks through
 * them by matchIndex.
 */
package com.tellevo.evvatia;

import dramerex.DialogOkListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.n_2;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.viewbinding.ViewBindings;

import bindings.LogEvent;

import com.tellevo.base.BaseActivity;
import com.tellevo.file.SessionBase;
import com.google.android.material.appbar.AppBarLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.misc.MultiHandler;

import core.PageReader;

import hexview.BackClickListener;
import hexview.CloseClickListener;
import hexview.HexAdapter;
import hexview.HexReader;
import hexview.NextClickListener;
import hexview.PrevClickListener;
import hexview.RowCache;

import listeners.InsetsListener;

import app.crypto.gcm.Address;

import app.callbacks.CallbackDispatcher;
import app.callbacks.WifiLockManager;

import threading.BackgroundThreadFactory;

import u0.e1;
import u0.l2_2;
import u0.n2_2;
import u0.o2_2;
import u0.s0_2;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class EvvaTiaActivity extends BaseActivity {

    /**
     * cancelSearch writes this value into the adapter's highlightIndex.
     */
    public static final int INITIAL_STATE = 0;
    public static final int INITIAL_VALUE = INITIAL_STATE;

    /**
     * With one worker thread, load tasks run one at a time in the order submitted; onDestroy shuts
     * it down.
     */
    public final ExecutorService executor =
            Executors.newSingleThreadExecutor(new BackgroundThreadFactory(2));
    public LogEvent views;
    public HexReader reader;
    /** The page reader over the open file that the loader (app.tasks2.BackgroundTask) makes for the adapter. */
    public PageReader pageReader;
    /** The read cache over the open file that the HexLineAdapter loader (app.tasks.BackgroundTask) makes. */
    public androidx.media3.session.legacy.k0 cache;
    public CallbackDispatcher index;
    public int rowWidth;
    public HexAdapter adapter;

    /**
     * Set to true by cancelSearch so that background work holding this flag can see it; this class
     * never sets it back to false.
     */
    public volatile AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Offsets of search hits; while empty, stepMatch returns without doing anything.
     */
    public long[] matches = new long[0];
    /**
     * -1 means no hit is selected yet, so a first stepMatch(1) lands on (-1 + 1 + n) % n = 0.
     */
    public int matchIndex = -1;
    /**
     * cancelSearch interrupts this thread and clears the field.
     */
    public Thread loadThread;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the layout's own root becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_hex_viewer, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its id
        int missingId = R.id.hex_app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, missingId);
        if (appBar != null) {
            missingId = R.id.hex_list;
            FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recyclerView != null) {
                missingId = R.id.hex_loading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, missingId);
                if (progressBar != null) {
                    missingId = R.id.hex_message;
                    TextView message = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (message != null) {
                        // The layout's root view must be a LinearLayout, or this cast throws.
                        LinearLayout root = (LinearLayout) view;
                        missingId = R.id.hex_search_bar;
                        LinearLayout searchBar = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                        if (searchBar != null) {
                            missingId = R.id.hex_search_close;
                            ImageButton searchClose = (ImageButton) ViewBindings.findChildViewById(view, missingId);
                            if (searchClose != null) {
                                missingId = R.id.hex_search_next;
                                ImageButton searchNext = (ImageButton) ViewBindings.findChildViewById(view, missingId);
                                if (searchNext != null) {
                                    missingId = R.id.hex_search_prev;
                                    ImageButton searchPrev = (ImageButton) ViewBindings.findChildViewById(view, missingId);
                                    if (searchPrev != null) {
                                        missingId = R.id.hex_search_status;
                                        TextView searchStatus = (TextView) ViewBindings.findChildViewById(view, missingId);
                                        if (searchStatus != null) {
                                            missingId = R.id.hex_toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, missingId);
                                            if (toolbar != null) {
                                                // The binding is built only after all ten lookups
                                                // succeed; any null lookup skips here straight to
                                                // the exception below.
                                                LogEvent binding = new LogEvent();
                                                binding.appBar = appBar;
                                                binding.recyclerView = recyclerView;
                                                binding.progressBar = progressBar;
                                                binding.message = message;
                                                binding.root = root;
                                                binding.searchBar = searchBar;
                                                binding.searchClose = searchClose;
                                                binding.searchNext = searchNext;
                                                binding.searchPrev = searchPrev;
                                                binding.searchStatus = searchStatus;
                                                binding.toolbar = toolbar;
                                                views = binding;
                                                setContentView(root);
                                                // Making the toolbar the action bar is what puts the
                                                // menu from onCreateOptionsMenu on it.
                                                setSupportActionBar((Toolbar) views.toolbar);
                                                ((Toolbar) views.toolbar).setNavigationIcon(R.drawable.ic_hex_back);
                                                ((Toolbar) views.toolbar).setNavigationOnClickListener(new BackClickListener(this));
                                                ((FastScrollRecyclerView) views.recyclerView)
                                                        .setLayoutManager(new LinearLayoutManager(this));
                                                ((FastScrollRecyclerView) views.recyclerView).setItemAnimator(null);
                                                ((FastScrollRecyclerView) views.recyclerView).setHasFixedSize(true);
                                                ((LinearLayout) views.searchBar).setVisibility(8);
                                                ((ImageButton) views.searchPrev).setOnClickListener(new PrevClickListener(this));
                                                ((ImageButton) views.searchNext).setOnClickListener(new NextClickListener(this));
                                                ((ImageButton) views.searchClose).setOnClickListener(new CloseClickListener(this));
                                                if (edgeToEdge) {
                                                    // Apply window insets to the app bar and the root layout
                                                    AppBarLayout appBarView = (AppBarLayout) views.appBar;
                                                    InsetsListener insetsListener = new InsetsListener(9);
                                                    WeakHashMap tags = e1.a;
                                                    s0_2.c(appBarView, insetsListener);
                                                    s0_2.c((LinearLayout) views.root, new InsetsListener(10));
                                                    Window window = getWindow();
                                                    View decorView = getWindow().getDecorView();
                                                    MultiHandler handler = new MultiHandler(decorView);
                                                    // A different controller wrapper is picked for API
                                                    // 35 and up, for 30 to 34 and for older releases,
                                                    // and each gets the same c(false) call.
                                                    int api = Build.VERSION.SDK_INT;
                                                    (api >= 35 ? new o2_2(window, handler)
                                                            : api >= 30 ? new n2_2(window, handler)
                                                            : new l2_2(window, handler))
                                                            .c(false);
                                                }

                                                // Runs only after views is set, because loadFile and
                                                // showMessage use views.progressBar and
                                                // views.message.
                                                loadFile();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the first lookup that returned null, so the message
        // names that view's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_hex_viewer, menu);
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Search and go-to stay disabled until a reader is set, and again once releaseResources
        // clears it.
        boolean hasReader = reader != null;
        MenuItem search = menu.findItem(R.id.action_hex_search);
        MenuItem goTo = menu.findItem(R.id.action_hex_goto);
        if (search != null) {
            search.setEnabled(hasReader);
        }
        if (goTo != null) {
            goTo.setEnabled(hasReader);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's navigation listener and the home item both lead to leaving the screen;
        // home simply finishes the activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_hex_search) {
            // A new dialog layout is inflated each time; both radio buttons only have to exist,
            // while the input and the mode group go to the holder passed to the search handler.
            View view = getLayoutInflater().inflate(R.layout.dialog_hex_search, null, false);
            int missingId = R.id.hex_search_input;
            EditText input = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (input != null) {
                missingId = R.id.hex_search_mode;
                RadioGroup modeGroup = (RadioGroup) ViewBindings.findChildViewById(view, missingId);
                if (modeGroup != null) {
                    missingId = R.id.hex_search_mode_hex;
                    if ((RadioButton) ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = R.id.hex_search_mode_text;
                        if ((RadioButton) ViewBindings.findChildViewById(view, missingId) != null) {
                            LinearLayout dialogRoot = (LinearLayout) view;
                            WifiLockManager searchViews = new WifiLockManager(dialogRoot, input, modeGroup);
                            n_2 dialog = new n_2(this);
                            dialog.C(R.string.hex_viewer_search);
                            ((j_2) dialog.c).u = dialogRoot;
                            dialog.z(android.R.string.cancel, null);
                            // The positive button passes this activity and the dialog's views to
                            // a DialogOkListener built with 11; the go-to dialog uses the same class with 10.
                            dialog.B(R.string.hex_viewer_search, new DialogOkListener(11, this, searchViews));
                            dialog.E();
                            return true;
                        }
                    }
                }
            }
            String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(s);
        } else if (id == R.id.action_hex_goto) {
            HexReader currentReader = reader;
            // With no reader loaded the item is consumed quietly and no dialog is shown.
            if (currentReader == null) {
                return true;
            }
            View view = getLayoutInflater().inflate(R.layout.dialog_hex_goto, null, false);
            int missingId = R.id.hex_goto_input;
            EditText input = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (input == null) {
                String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(s);
            }
            LinearLayout dialogRoot = (LinearLayout) view;

            // Only input is set on this holder before it reaches the OK handler.
            Address config = new Address();
            config.input = input;
            n_2 dialog = new n_2(this);
            dialog.C(R.string.hex_viewer_goto);
            ((j_2) dialog.c).u = dialogRoot;
            dialog.z(android.R.string.cancel, null);
            dialog.B(android.R.string.ok, new DialogOkListener(10, this, config));
            dialog.E();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that loadFile reads the new intent and not the old one.
        setIntent(intent);
        // Stops any running search and closes the old reader before the list is detached and the
        // new file is loaded.
        cancelSearch();
        releaseResources();
        ((FastScrollRecyclerView) views.recyclerView).setAdapter(null);
        adapter = null;
        ((LinearLayout) views.searchBar).setVisibility(8);
        // Passing null hides any message left over from the previous file.
        showMessage(null);
        loadFile();
    }

    @Override
    public final void onDestroy() {
        // Cancelling and releasing come before shutdownNow, which interrupts a running load task
        // and drops any queued ones.
        cancelSearch();
        releaseResources();
        executor.shutdownNow();
        super.onDestroy();
    }

    public final void loadFile() {
        Intent intent = getIntent();
        Uri uri = intent == null ? null : intent.getData();
        String path = intent == null ? null : intent.getStringExtra("path");
        boolean noPath = TextUtils.isEmpty(path);
        // With neither a Uri nor a path the message is shown and no task is submitted.
        if (noPath && uri == null) {
            showMessage(getString(R.string.hex_viewer_no_file));
        } else {
            ((ProgressBar) views.progressBar).setVisibility(0);
            // A non-empty path wins: the Uri is passed only when the path is empty, so an intent
            // carrying both data and a path loads from the path.
            SessionBase task = new SessionBase(28,
                    this, noPath ? uri : null, path);
            executor.execute(task);
        }
    }

    public final void releaseResources() {
        HexReader current = reader;
        // The field is cleared before close, so other code sees no reader even if close throws;
        // close failures are ignored.
        reader = null;
        if (current != null) {
            try {
                current.close();
            } catch (Exception ignored) {
            }
        }

        CallbackDispatcher currentIndex = index;
        if (currentIndex != null) {
            // The cache is cleared while holding the dispatcher's lock, so this waits for any
            // other code synchronized on the same object.
            synchronized (currentIndex) {
                ((RowCache) currentIndex.cache).clear();
            }
            index = null;
        }
    }

    public final void scrollToOffset(long offset) {
        HexAdapter current = adapter;
        if (current == null) {
            return;
        }

        // Row is the offset divided by bytes per row, rounding down: offset 100 at 16 bytes per
        // row is row 6.
        int row = (int) (offset / current.bytesPerRow);
        FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) views.recyclerView;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManagerImpl = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Puts the target row a third of the way down the list rather than at the top edge.
            layoutManagerImpl.scrollToPositionWithOffset(
                    row, Math.max(0, recyclerView.getHeight() / 3));
        }

        // The list is redrawn only when the highlighted offset actually changes, so repeated jumps
        // to the same offset cost nothing.
        if (adapter.highlightOffset != offset) {
            adapter.highlightOffset = offset;
            adapter.notifyDataSetChanged();
        }
    }

    public final void showMessage(String messageText) {
        // Null or empty text hides the message view; any other text is shown.
        if (TextUtils.isEmpty(messageText)) {
            ((TextView) views.message).setVisibility(8);
        } else {
            ((TextView) views.message).setText(messageText);
            ((TextView) views.message).setVisibility(0);
        }
    }

    /** Drops the current search and its hits, as cancelSearch does. */
    public final void resetSearch() {
        cancelSearch();
    }

    public final void cancelSearch() {
        cancelled.set(true);
        Thread thread = loadThread;
        loadThread = null;
        if (thread != null) {
            // The field is cleared before the interrupt, so a later call finds no thread and does
            // not interrupt it again.
            thread.interrupt();
        }

        matches = new long[0];
        matchIndex = -1;
        HexAdapter currentAdapter = adapter;
        if (currentAdapter != null) {
            // Resets mode, highlight index and highlight offset (-1) together, so no stale hit
            // stays marked.
            currentAdapter.mode = HexAdapter.MODE_INITIAL;
            currentAdapter.highlightIndex = INITIAL_STATE;
            currentAdapter.highlightOffset = -1L;
            currentAdapter.notifyDataSetChanged();
        }
        LogEvent currentViews = views;
        // Skipped when views is not yet set, so the call does nothing to the layout then.
        if (currentViews != null) {
            ((LinearLayout) currentViews.searchBar).setVisibility(8);
        }
    }

    public final void stepMatch(int delta) {
        long[] current = matches;
        if (current.length == 0) {
            return;
        }

        // Adding the length keeps the result in range when stepping back: with 3 hits, index 0 and
        // delta -1 give 2, and index 2 and delta 1 give 0.
        matchIndex = (matchIndex + delta + current.length) % current.length;
        scrollToOffset(current[matchIndex]);

        ((TextView) views.searchStatus).setText(
                getString(R.string.hex_viewer_search_result, matchIndex + 1, matches.length));
    }
}
