/*
 * Forwards to the platform's document browser and then closes itself, showing only a progress bar
 * in the meantime. onCreate binds the layout and takes the target URI from the intent data,
 * defaulting to the primary external storage root. It also reads the "multiWindow" flag. It then
 * calls launchFilesActivity with a fixed list of explicit components and implicit actions until
 * one start succeeds. A success finishes the activity inside launchFilesActivity; if every attempt
 * fails, an "error" toast is shown and the activity finishes.
 */
package com.tellevo.file.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;

import app.db2.AppAdapter2;
import app.fetch.ViewUtils;
import app.view.TransitionHelper;

import cn.talbetor.common.AndroidVersion;

import com.tellevo.file.R;

public final class GoFilesActivity extends Activity {

    public AppAdapter2 binding;
    /**
     * All four public URI constants hold this same value.
     */
    public static final Uri defaultUri = Uri.parse("content://com.android.externalstorage.documents/root/primary");
    public static final Uri ROOT_URI = defaultUri;
    public static final Uri GOFILES_ROOT = defaultUri;
    public static final Uri GO_FILES_URI = defaultUri;
    /**
     * Replaced by the intent data when present, and used as the data of every launch attempt.
     */
    public Uri targetUri = defaultUri;
    /**
     * Set from the "multiWindow" extra; enables opening the browser in an adjacent window.
     */
    public boolean multiWindow = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_go_files, null, false);
        AppAdapter2 viewBinding = null;
        // id tracks the view being checked, so the exception names the first missing one; the four
        // guidelines are only checked, and only the root and the progress bar are kept.
        int id = R.id.guidelinehOneOfThree;
        if ((Guideline) ViewUtils.findChildViewById(view, id) != null) {
            id = R.id.guidelinehTwoOfThree;
            if ((Guideline) ViewUtils.findChildViewById(view, id) != null) {
                id = R.id.guidelinevOneOfThree;
                if ((Guideline) ViewUtils.findChildViewById(view, id) != null) {
                    id = R.id.guidelinevTwoOfThree;
                    if ((Guideline) ViewUtils.findChildViewById(view, id) != null) {
                        id = R.id.progressBar;
                        ContentLoadingProgressBar bar = (ContentLoadingProgressBar) ViewUtils.findChildViewById(view, id);
                        if (bar != null) {
                            viewBinding = new AppAdapter2((ConstraintLayout) view, bar);
                        }
                    }
                }
            }
        }
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        binding = viewBinding;
        setContentView(view);

        Intent intent = getIntent();
        if (intent != null) {
            multiWindow = intent.getBooleanExtra("multiWindow", false);
            Uri uri = intent.getData();
            if (uri != null) {
                targetUri = uri;
            }
        }
        // Attempts run in this order, and && stops at the first that returns true: three explicit
        // documents UI components, then implicit VIEW, BROWSE and BROWSE_DOCUMENT_ROOT intents on
        // the same URI.
        if (!launchFilesActivity(new ComponentName("com.google.android.documentsui", "com.android.documentsui.files.FilesActivity"), "android.intent.action.VIEW")
                && !launchFilesActivity(new ComponentName("com.android.documentsui", "com.android.documentsui.files.FilesActivity"), "android.intent.action.VIEW")
                && !launchFilesActivity(new ComponentName("com.android.documentsui", "com.android.documentsui.FilesActivity"), "android.intent.action.VIEW")
                && !launchFilesActivity(null, "android.intent.action.VIEW")
                && !launchFilesActivity(null, "android.provider.action.BROWSE")
                && !launchFilesActivity(null, "android.provider.action.BROWSE_DOCUMENT_ROOT")) {
            // Reached only when all six attempts have failed.
            try {
                Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean launchFilesActivity(ComponentName componentName, String action) {
        // The progress bar is shown before each attempt and hidden only on success, so after a
        // failure it stays visible for the next try.
        if (binding != null) ((ContentLoadingProgressBar) binding.target).setVisibility(View.VISIBLE);
        Intent intent = new Intent(action, targetUri);
        if (componentName != null) {
            intent.setComponent(componentName);
        }
        // Adjacent launching needs both platform support and the multiWindow extra; NEW_TASK and
        // MULTIPLE_TASK accompany LAUNCH_ADJACENT so the browser opens as a separate task beside
        // this one.
        if (AndroidVersion.supportsLaunchAdjacent() && multiWindow) {
            intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        try {
            startActivity(intent);
            // The opening animation is suppressed so the hand-off shows no transition, through
            // TransitionHelper where the newer override is supported and
            // overridePendingTransition(0, 0) otherwise.
            if (AndroidVersion.supportsTransitionOverride()) {
                TransitionHelper.disableOpenTransition(this);
            } else {
                overridePendingTransition(0, 0);
            }
            Log.i("GoFilesActivity", "goFilesActivity: " + action + "  " + componentName);
            if (binding != null) ((ContentLoadingProgressBar) binding.target).setVisibility(View.GONE);
            finish();
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        Log.w("GoFilesActivity", "goFilesActivity: " + action + "  " + componentName);
        return false;
    }

}
