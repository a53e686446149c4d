/*
 * Shows the saved favorites in a dialog. onCreate() obtains the favorites DAO and an empty
 * adapter. onCreateDialog() then inflates the list, fills the adapter from a database query,
 * attaches the click and long-click handlers and wraps everything in an AlertDialog with one OK
 * button. onCreateDialog() reads the database field that onCreate() sets, so onCreate() must run
 * first. The request callbacks are intentionally empty.
 */
package com.tellevo.file.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.j_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.talbetor.common.ByteUtil;
import cn.talbetor.greendao.FavoriteItem;
import cn.talbetor.room.AppDatabase_Impl;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.base.BaseDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.DialogClickHandler;
import com.tellevo.file.R;

import cx.d_2;

import app.callbacks.DatabaseHelper;
import app.callbacks.DbQueryTask;
import database.HsdpClientState;
import app.callbacks.MultiHolder;

import dialog.DialogBuilder;

import ui.FavoriteClickListener;
import ui.FavoriteLongClickListener;

import java.util.ArrayList;
import java.util.List;

import util.AsyncTaskRunner;

/**
 * @description 收藏对话框页面
 */

public final class FavoriteDialogFragment extends BaseDialogFragment {
    /**
     * Created in onCreate(). It is recreated in onCreateDialog() only if it is still null there.
     */
    public FavoriteDialogFragment.FavoriteAdapter adapter;
    public HsdpClientState database;
    /** The same favourites DAO as database, as the dismiss and favourite-edit handlers read it; set with it. */
    public app.holder.FavoriteStore favoriteStore;
    public MultiHolder databaseSession;
    /** The browser's favourite callback (kind 9: the browser fragment and this dialog), set by FavoriteClickListener. */
    public app.holder.SelectionDao callback;

    @Override
    public final void onRequestSuccess(Request request, Bundle resultData, int resultCode) {
    }

    @Override
    public final void onRequestFailed(Request request, Bundle resultData) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The DAO is fetched only while attached to an activity. Otherwise database stays
            // null.
            database = DatabaseHelper.getDatabase("dolphin-greendao-db").favoriteDao();
            favoriteStore = DatabaseHelper.getDatabase("dolphin-greendao-db").favoriteStore();
        }

        adapter = new FavoriteAdapter(new ArrayList<FavoriteItem>());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // Without an activity there is nothing to inflate into, so the base dialog is
            // returned.
            return super.onCreateDialog(savedInstanceState);
        } else {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_fragment_favorite, null);
            View listViewFavorite = inflate.findViewById(R.id.rvFavorite);
            RecyclerView rvFavorite = (RecyclerView) listViewFavorite;
            if (adapter == null) {
                adapter = new FavoriteDialogFragment.FavoriteAdapter(new ArrayList<FavoriteItem>());
            }
            // Builds a 1-unit divider in the line color with zero insets and adds it between
            // favorite rows.
            d_2 divider = new d_2((Context) activity);
            divider.a(R.color.line);
            divider.d(1);
            divider.i(0, 0);
            rvFavorite.addItemDecoration(divider.h());
            FavoriteDialogFragment.FavoriteAdapter favoriteAdapter = adapter;
            if (favoriteAdapter != null) {
                HsdpClientState favoriteDao = database;
                // Replaces the adapter's list with the query result each time the dialog is
                // created, so favorites saved since then are shown.
                favoriteAdapter.setNewData((List) AsyncTaskRunner.query(favoriteDao.appDatabase, true, false, new DbQueryTask(3)));
            }

            rvFavorite.setAdapter(adapter);
            favoriteAdapter = adapter;
            if (favoriteAdapter != null) {
                favoriteAdapter.setOnItemClickListener(new FavoriteClickListener(this));
            }

            favoriteAdapter = adapter;
            if (favoriteAdapter != null) {
                // The long-click handler receives the activity and this fragment.
                favoriteAdapter.setOnItemLongClickListener(new FavoriteLongClickListener(5, activity, this));
            }

            DialogBuilder builder = new DialogBuilder(activity, R.style.RoundShapeTheme);
            // Sets the star icon and the inflated list view directly on the builder's parameters,
            // next to the title and the OK button.
            j_2 params = (j_2) builder.c;
            params.c = R.drawable.ic_star_black_24dp;
            builder.L(R.string.favorites);
            params.u = inflate;
            builder.J(R.string.ok, new DialogClickHandler(6, this));
            androidx.appcompat.app.o_2 dialog = builder.e();
            // Resizes the dialog through ByteUtil.resizeDialog with 50 and true before it is
            // returned.
            ByteUtil.resizeDialog(dialog, 50, true);
            return dialog;
        }
    }

    /**
     * A draggable adapter that shows each favorite's title and location in the item_favorite row
     * layout.
     */
    public final class FavoriteAdapter extends BaseItemDraggableAdapter<FavoriteItem, BaseViewHolder> {
        public FavoriteAdapter(ArrayList list) {
            super(R.layout.item_favorite, list);
        }

        @Override
        public final void convert(BaseViewHolder helper, FavoriteItem favoriteItem) {
            helper.setText(R.id.name, favoriteItem.getTitle());
            helper.setText(R.id.path, favoriteItem.getLocation());
        }
    }

    /** Told which favorite the user picked: its path, title and the storage it lies on. */
    public interface OnSelectedListener {
        void onSelected(String path, String name, storage.StorageInfo storage);
    }
}
