/*
 * Starts the owning CleanerFragment's Android data scan on each click.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;

public final class ResetClickListener2 implements View.OnClickListener {

  public final CleanerFragment owner;


  public ResetClickListener2(CleanerFragment fragment) {
    this.owner = fragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    SparseIntArray sparseIntArray = CleanerFragment.typeNames;
    owner.scanAndroidData();
  }
}
