/*
 * Watches the apps screen's search fields: each change becomes the screen's search query and the
 * list is refreshed. The kind selects the caller's variant.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.tellevo.file.activity.AppsActivity;

public final class SearchWatcher implements TextWatcher {
    public final int kind;
    public final AppsActivity activity;

    public SearchWatcher(int kind, AppsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.searchQuery = s == null ? null : s.toString();
        activity.refreshList();
    }
}
