/*
 * Reloads app rows for the sort dialog's callback and hands them to the list fragment's adapter;
 * owner.target must be an AppListFragment2, as the casts assume.
 */
package app.applist;

import java.util.Collections;
import java.util.List;

import app.fileops.CallbackAdapter;
import app.functions.Consumer3;
import app.functions.ErrorConsumer;
import app.support4.QueryHelper;
import cn.talbetor.common.AppInfoQuery;
import cn.talbetor.room.AppDatabase_Impl;

public final class AppSortLoader implements ErrorConsumer, Consumer3 {
	public final CallbackAdapter owner;

	public AppSortLoader(CallbackAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void accept(Object o) {
		// Expects a List such as the one apply returns, and replaces the adapter's data wholesale.
		List appInfoList = (List) o;
		AppListFragment2 fragment = ((AppListFragment2) owner.target);
		fragment.adapter.setNewData(appInfoList);
	}

	@Override
	public Object apply(Object o) {
		// The flag picks which of two stored queries runs; the rows are then sorted with a
		// comparator built around the callback adapter.
		boolean singleObject = (Boolean) o;
		CallbackAdapter adapter = this.owner;
		AppListFragment2 fragment = ((AppListFragment2) adapter.target);
		List appInfoList;
		if (singleObject) {
			appInfoList = (List) QueryHelper.query((AppDatabase_Impl) fragment.database.db, true, false, new AppInfoQuery(19));
		} else {
			appInfoList = (List) QueryHelper.query((AppDatabase_Impl) fragment.database.db, true, false, new AppInfoQuery(22));
		}
		Collections.sort(appInfoList, new com.google.android.material.button.f_2(2, adapter));
		return appInfoList;
	}
}
