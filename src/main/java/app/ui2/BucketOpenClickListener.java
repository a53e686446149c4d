/*
 * Forwards every click to the owning CleanerFragment by calling scanStorageAsync with the argument
 * 1; the clicked view itself is not used.
 */
package app.ui2;

import android.util.SparseIntArray;
import android.view.View;

public final class BucketOpenClickListener implements View.OnClickListener
{
	public final CleanerFragment owner;

	public BucketOpenClickListener(CleanerFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(View view)
	{
		SparseIntArray typeNames = CleanerFragment.typeNames;
		CleanerFragment owner = this.owner;
		owner.scanStorageAsync(1);
	}
}
