/*
 * Focus listener under the short name g_2, made with a kind and its target; kind 3 is the browser
 * page's URL editor: once the editor loses focus, the title shows again in its place.
 */
package com.google.android.material.search;

import android.view.View;

import browser.BrowserFragment;

public final class g_2 implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (this.kind == 3 && !hasFocus) {
            BrowserFragment f = (BrowserFragment) this.target;
            View titleView = f.titleView;
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
            }
            View urlEditText = f.urlEditText;
            if (urlEditText != null) {
                urlEditText.setVisibility(View.GONE);
            }
        }
    }
}
