/*
 * Applies a sort choice from SortDialog. It stores the type and direction on AllAppFragment, then
 * replaces the adapter's data with the rows of one query run through na.c on the fragment's
 * database. The query object is chosen by the sort type's ordinal and the direction.
 */
package com.tellevo.app;

import app.dispatch.SortedQuery;

import cn.talbetor.room.AppDatabase_Impl;

import app.callbacks.DbQueryTask;

import java.util.List;

import app.dialog.SortChangeListener;
import app.dialog.SortType;

import yi.na;

public final class AppSortListener implements SortChangeListener {
	public final AllAppFragment fragment;

	public AppSortListener(AllAppFragment fragment) {
		this.fragment=fragment;
	}

	@Override
	public final void onSortChanged(SortType sortType, boolean ascend) {
		fragment.sortType = sortType;
		fragment.sortAscending = ascend;
		// Ordinals 0 and 1 run the same pair, SortedQuery(20) ascending and SortedQuery(23)
		// descending. Ordinal 3 descending, for example, runs SortedQuery(29), and ordinals above
		// 4 only update the fields.
		int i=sortType.ordinal();
		if (i != 0) {
			if (i != 1) {
				if (i != 2) {
					if (i != 3) {
						// With a null adapter every branch leaves the list alone, but the new sort
						// fields set above are still kept.
						if (i == 4 && fragment.adapter != null) {
							if (fragment.sortAscending) {
								fragment.adapter.setNewData((List)na.c(fragment.database.database, true, false, new DbQueryTask(0)));
							} else {
								fragment.adapter.setNewData(((List)na.c(fragment.database.database,true,false, new SortedQuery(25))));
							}
						}
					} else if (fragment.adapter != null) {
						if (fragment.sortAscending) {
							fragment.adapter.setNewData(((List)na.c(fragment.database.database,true,false, new SortedQuery(22))));
						} else {
							fragment.adapter.setNewData(((List)na.c(fragment.database.database,true,false, new SortedQuery(29))));
						}
					}
				} else if (fragment.adapter != null) {
					if (fragment.sortAscending) {
						fragment.adapter.setNewData(((List)na.c(fragment.database.database,true,false, new SortedQuery(21))));
					} else {
						fragment.adapter.setNewData((List)na.c(fragment.database.database, true, false, new DbQueryTask(1)));
					}
				}
			} else if (fragment.adapter != null) {

				if (fragment.sortAscending) {
					fragment.adapter.setNewData(((List)na.c(fragment.database.database, true,false, new SortedQuery(20))));
				} else {
					fragment.adapter.setNewData(((List)na.c(fragment.database.database, true,false, new SortedQuery(23))));
				}
			}
		} else if (fragment.adapter != null) {

			if (fragment.sortAscending) {
				fragment.adapter.setNewData(((List)na.c(fragment.database.database, true,false, new SortedQuery(20))));
			} else {
				fragment.adapter.setNewData(((List)na.c(fragment.database.database, true,false, new SortedQuery(23))));
			}
		}
	}
}
