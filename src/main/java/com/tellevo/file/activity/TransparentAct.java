/*
 * Shows a swipeable, draggable list of URIs with pull-to-refresh, an OK button and an empty-state
 * text. onCreate checks the layout's required views, wraps them in an ExtractCallback binding,
 * wires the refresh, swipe, drag, scroll and click listeners, and then calls loadUris. loadUris
 * runs a UiTask on a new thread each time it is called. Pressing back finishes the screen with no
 * transition animation and then calls Whale.launch.
 */
package com.tellevo.file.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.touch.e_2;

import app.fetch.ViewUtils;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.tellevo.base.BaseActivity;
import com.tellevo.file.R;
import com.tellevo.file.Whale;
import com.google.android.material.textview.MaterialTextView;

import cx.DecorationBuilder;
import cx.SwipeDecoration;

import app.ui2.MultiAdapter;

import my.ExtractCallback;

import oy.UiTask;

import app.filebrowser.DragListener;

import w2.RefreshListener;

import wm.DefaultKeySerializer;

import app.ui3.CloseClickListener;
import app.ui3.UriAdapter;

public final class TransparentAct extends BaseActivity {
    /** Read by callers only to run this class's static set-up; never set. */
    public static int requestCode;
    /** Read by callers only to run this class's static set-up; never set. */
    public static int defaultFlags;

    public static final int NO_FLAG = 0;
    /**
     * Filled once in onCreate and reused by onBackPressed to reach the root layout.
     */
    public ExtractCallback binding;

    public UriAdapter uriAdapter;

    /**
     * The saved folders list adapter, rebuilt by the worker that reloads them.
     */
    public app.callbacks.SelectableAdapter helper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from((Context) this).inflate(R.layout.activity_uri_manage, null, false);

        // viewId always holds the ID being checked. When a lookup fails, control falls through to
        // the throw below and the message names that ID. For example, a missing emptyView leaves
        // viewId at R.id.emptyView.
        int viewId = R.id.bottomLL;
        // bottomLL is only checked for presence; it is not kept or passed to the binding.
        if ((LinearLayout) ViewUtils.findChildView(view, viewId) != null) {
            viewId = R.id.btnOK;
            AppCompatButton btnOK = (AppCompatButton) ViewUtils.findChildView(view, viewId);
            if (btnOK != null) {
                viewId = R.id.emptyView;
                MaterialTextView emptyView = (MaterialTextView) ViewUtils.findChildView(view, viewId);
                if (emptyView != null) {
                    viewId = R.id.progressBar;
                    ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewUtils.findChildView(view, viewId);
                    if (progressBar != null) {
                        viewId = R.id.rvUris;
                        DragDropSwipeRecyclerView rvUris = (DragDropSwipeRecyclerView) ViewUtils.findChildView(view, viewId);
                        if (rvUris != null) {
                            viewId = R.id.swipeRefresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewUtils.findChildView(view, viewId);
                            if (swipeRefresh != null) {
                                // Assumes the layout's root is a ConstraintLayout. The root is
                                // passed twice, as the binding's root and as the layout that
                                // onBackPressed recolours.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                this.binding = new ExtractCallback(constraintLayout, btnOK, emptyView, progressBar, rvUris, swipeRefresh, constraintLayout, 7);
                                this.setContentView(constraintLayout);

                                ExtractCallback binding = this.binding;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.refreshLayout;
                                swipeRefreshLayout.setOnRefreshListener(new RefreshListener(22, this));
                                // Builds the list item decoration: a transparent colour with size
                                // 3 and margins of 3 and 3.
                                DecorationBuilder builder = new DecorationBuilder((Context) this);
                                builder.setColor(R.color.transparent);
                                builder.setSize(3);
                                builder.setMargin(3, 3);
                                SwipeDecoration decoration = builder.build();

                                DragDropSwipeRecyclerView dragDropSwipeRecyclerView = (DragDropSwipeRecyclerView) binding.recyclerView;
                                dragDropSwipeRecyclerView.addItemDecoration(decoration);
                                dragDropSwipeRecyclerView.setSwipeListener(new MultiAdapter(16, this));
                                dragDropSwipeRecyclerView.setDragListener(new DragListener(25));
                                dragDropSwipeRecyclerView.setScrollListener(new DefaultKeySerializer(25));
                                dragDropSwipeRecyclerView.s(e_2.RIGHT);
                                dragDropSwipeRecyclerView.s(e_2.LEFT);
                                dragDropSwipeRecyclerView.r(e_2.UP);
                                dragDropSwipeRecyclerView.r(e_2.DOWN);

                                AppCompatButton appCompatButton = (AppCompatButton) binding.button;
                                appCompatButton.setOnClickListener(new CloseClickListener(this));
                                // Called last, so the refresh, swipe and click listeners are
                                // already in place before loading starts.
                                this.loadUris();
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view is missing, because the success path returns above.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadUris() {
        // Every call starts its own Thread running a new UiTask, so onCreate returns without
        // waiting for it.
        new Thread(new UiTask(18, this)).start();
    }

    @Override
    public final void onBackPressed() {
        // Passing 0 for both animations turns off the transition animation for this exit.
        this.overridePendingTransition(0, 0);
        ExtractCallback binding = this.binding;

        ((ConstraintLayout) binding.rootLayout).setBackgroundColor(getColor(R.color.transparent));
        finish();

        // finish() has only been requested at this point, so the activity is still usable as the
        // Context for Whale.launch.
        Whale.launch(this);

        super.onBackPressed();
    }
}
