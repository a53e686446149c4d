/*
 * Shows a PDF chosen by the launching intent in a fragment placed in the activity's container, and
 * titles the toolbar with the file's name. onCreate inflates the layout and checks each required
 * child view. It then wires the toolbar's navigation, menu and, when immersive, an insets
 * listener. Finally it resolves a Uri with getUriFromIntent and either shows the no-file message
 * or calls showPdf. onNewIntent does the same resolution for later intents. showPdf reuses the
 * fragment held in readerFragment or found by tag before creating one, so repeated calls open each
 * new Uri in the same fragment.
 */
package com.tellevo.pdfreader;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.f1_2;

import com.tellevo.base.BaseAppCompatActivity;
import com.google.android.material.appbar.MaterialToolbar;

import j0.b;

import java.io.File;

import views.ViewInsets;

import pdf.PdfCloseClickListener;
import pdf.PdfDocumentCallback;
import pdf.PdfToolbarListener;

import app.support5.ViewFinder;

/**
 * Activity for show the pdf file
 */
public class PdfReaderActivity extends BaseAppCompatActivity {

    public static final int NO_FLAGS = 0;
    /** Read by callers only to run this class's static set-up; never set. */
    public static int flags;

    /**
     * Returns the file named by the "path" extra if it is a file, otherwise {@link Intent#getData()}
     */
    public static Uri getUriFromIntent(Intent intent) {
        // A null intent yields null, which onCreate turns into the no-file message.
        if (intent == null) {
            return null;
        }
        String path = intent.getStringExtra("path");
        // The "path" extra wins only when it names an existing regular file; a missing or empty
        // extra, a directory or an absent file falls through to the intent's data Uri, which may
        // itself be null.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.isFile()) {
                return Uri.fromFile(file);
            }
        }
        return intent.getData();
    }

    public f1_2 binding;
    @Nullable
    public PdfDocumentCallback readerFragment;
    public b windowInsets;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_pdf_reader, null, false);
        // Look up every required child view; the id of the first missing one is reported below.
        int id = R.id.pdf_reader_app_bar;
        LinearLayout appBar = (LinearLayout) ViewFinder.findChildView(view, id);
        if (appBar != null) {
            id = R.id.pdf_reader_container;
            if ((FrameLayout) ViewFinder.findChildView(view, id) != null) {
                id = R.id.pdf_reader_content;
                FrameLayout content = (FrameLayout) ViewFinder.findChildView(view, id);
                if (content != null) {
                    id = R.id.pdf_reader_message;
                    TextView messageView = (TextView) ViewFinder.findChildView(view, id);
                    if (messageView != null) {
                        // The inflated root must itself be a LinearLayout; any other root type
                        // fails here with ClassCastException instead of the missing-view error.
                        LinearLayout root = (LinearLayout) view;
                        id = R.id.pdf_reader_toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildView(view, id);
                        if (toolbar != null) {
                            binding = new f1_2(root, appBar, content, messageView, toolbar, 25);
                            setContentView(root);
                            ((MaterialToolbar) binding.f).setNavigationOnClickListener(new PdfCloseClickListener(this));
                            ((MaterialToolbar) binding.f).inflateMenu(R.menu.menu_pdf_reader);
                            ((MaterialToolbar) binding.f).setOnMenuItemClickListener(new PdfToolbarListener(this));
                            // The insets listener is installed only in immersive mode; otherwise
                            // no inset handling is attached.
                            if (immersiveEnabled) {
                                ViewInsets.setOnApplyWindowInsetsListener((LinearLayout) binding.b,
                                        new PdfToolbarListener(this));
                            }
                            Uri uri = getUriFromIntent(getIntent());
                            // A null Uri attaches no fragment at all and leaves only the no-file
                            // text visible.
                            if (uri == null) {
                                String message = getString(R.string.pdf_reader_no_file);
                                ((TextView) binding.e).setText(message);
                                ((TextView) binding.e).setVisibility(View.VISIBLE);
                            } else {
                                showPdf(uri);
                            }
                            return;
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, because it is reassigned just before each lookup;
        // e.g. if pdf_reader_content is absent, the message names that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent);
        Uri uri = getUriFromIntent(intent);
        // An intent without a usable Uri keeps the document already on screen.
        if (uri != null) {
            showPdf(uri);
        }
    }

    /**
     * Applies the stored insets as padding; the content is padded at the top only while the app bar is hidden.
     */
    public final void applyWindowInsets() {
        b windowInsets = this.windowInsets;
        // Nothing is padded until windowInsets has been stored.
        if (windowInsets == null) {
            return;
        }
        int right = windowInsets.c;
        int top = windowInsets.b_2;
        int left = windowInsets.a;
        ((LinearLayout) binding.c).setPadding(left, top, right, 0);
        // Visibility is read at call time, so the method has to run again after the bar is shown
        // or hidden for the top inset to move between the two views.
        boolean topContentMatrix = ((LinearLayout) binding.c).getVisibility() != View.VISIBLE;
        ((FrameLayout) binding.d).setPadding(left, topContentMatrix ? top : 0, right, windowInsets.d);
    }

    public final void showPdf(Uri uri) {
        ((TextView) binding.e).setVisibility(View.GONE);
        {
            String title;
            // Only content Uris are queried for a display name; file and other Uris go straight to
            // the path fallback.
            if ("content".equals(uri.getScheme())) {
                try (Cursor cursor = getContentResolver().query(uri,
                        new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        title = cursor.getString(0);
                    } else {
                        title = null;
                    }
                } catch (RuntimeException ignored) {
                    // A provider failure during the query is logged and treated as no name, so
                    // opening still goes ahead.
                    Log.w("PdfReaderActivity", "Can't query display name: " + uri, ignored);
                    title = null;
                }
            } else {
                title = null;
            }
            // Fallback trace: path "/docs/a/report.pdf" gives "report.pdf"; a path ending in "/"
            // leaves an empty last segment, so the whole uri string is used, as it is when the Uri
            // has no path.
            if (TextUtils.isEmpty(title)) {
                String path = uri.getPath();
                if (!TextUtils.isEmpty(path)) {
                    int slashIndex = path.lastIndexOf('/');
                    if (slashIndex >= 0) {
                        path = path.substring(slashIndex + 1);
                    }
                    title = TextUtils.isEmpty(path) ? uri.toString() : path;
                } else {
                    title = uri.toString();
                }
            }
            ((MaterialToolbar) binding.f).setTitle(title);
        }

        // Looking up by tag first lets a fragment that the FragmentManager restored after
        // recreation be reused instead of adding a second one.
        if (readerFragment == null) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("com.tellevo.pdfreader.PdfReaderFragment");
            if (fragment instanceof PdfDocumentCallback) {
                readerFragment = (PdfDocumentCallback) fragment;
            }
        }
        if (readerFragment == null) {
            PdfDocumentCallback newFragment = new PdfDocumentCallback();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.pdf_reader_container, newFragment, "com.tellevo.pdfreader.PdfReaderFragment");
            // The transaction runs at once and must not be on the back stack (commitNow throws if it is).
            ft.commitNow();
            readerFragment = newFragment;
        }

        PdfDocumentCallback reader = readerFragment;
        // Assigned on every call, not only at creation, because a fragment found by tag was not
        // created by this call.
        reader.activity = this;
        boolean searchAvailable = reader.searchAvailable;
        MenuItem searchMenuItem = ((MaterialToolbar) binding.f).getMenu().findItem(R.id.action_pdf_search);
        // setVisible runs only when the item's state differs from the fragment's searchAvailable
        // flag at this moment.
        if (searchMenuItem != null && searchMenuItem.isVisible() != searchAvailable) {
            searchMenuItem.setVisible(searchAvailable);
        }

        try {
            String scheme = uri.getScheme();
            // Only content and file schemes are opened; anything else, such as an http Uri from
            // the intent data, goes through the same catch as an open failure.
            if ("content".equals(scheme) || "file".equals(scheme)) {
                reader.getPdfView().open(uri, null);
            } else {
                throw new IllegalArgumentException("Supported URI schemes: content and file");
            }
        } catch (RuntimeException ignored) {
            Log.e("PdfReaderActivity", "Can't show pdf: " + uri, ignored);
            // The shown text is the exception message, or the simple class name when that is
            // empty; e.g. a NullPointerException without a message shows "NullPointerException".
            String detail = ignored.getMessage();
            if (TextUtils.isEmpty(detail)) {
                detail = ignored.getClass().getSimpleName();
            }
            String message = getString(R.string.pdf_reader_open_error, detail);
            ((TextView) binding.e).setText(message);
            ((TextView) binding.e).setVisibility(View.VISIBLE);
        }
    }
}
