/*
 * Long-press listener that stores the pressed position on its fragment for the context menu, and
 * returns false so the adapter's default long-press handling continues.
 */
package app.applist;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AppLongClickListener implements BaseQuickAdapter.OnItemLongClickListener
{
	public final AppListFragment2 owner;

	public AppLongClickListener(AppListFragment2 owner) {
		this.owner = owner;
	}


	@Override
	public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		owner.longClickPosition = i;
		return false;
	}
}
