/*
 * Binds the fragment's appRv field to the RecyclerView with id appRv found under a given root
 * view, and unbind sets that field back to null so the fragment stops holding the list.
 */
package com.tellevo.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellevo.file.R;

public class AllAppFragment_ViewBinding implements Unbinder {
  private AllAppFragment target;

  @UiThread
  public AllAppFragment_ViewBinding(AllAppFragment target, View source) {
    this.target = target;

    // The lookup is required: if source has no view with this id, or it isn't a RecyclerView, the
    // constructor throws instead of leaving appRv null.
    target.appRv = Utils.findRequiredViewAsType(source, R.id.appRv, "field 'appRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAppFragment target = this.target;
    // A second unbind call fails here, because the first one already nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.appRv = null;
  }
}
