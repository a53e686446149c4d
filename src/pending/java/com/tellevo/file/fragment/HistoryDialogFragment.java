/*
 * Shows a dialog listing stored ViewHistory records and reports the tapped record's two paths to a
 * registered listener. onCreate opens the greenDAO database and session and keeps the
 * ViewHistoryDao and a HistoryAdapter in fields. onCreateDialog then queries that DAO, loads the
 * result into the adapter and wraps a ListView in the dialog. Row taps go through
 * onHistoryItemClick to OnHistorySelectedListener, while the delete button opens a confirmation
 * whose OK runs ClearHistoryClickListener against this fragment's DAO.
 */
package com.tellevo.file.fragment;

import OooOO0.Oooo0oo_2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.greendao.ViewHistoryDao;

import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import java.util.List;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;
import cn.talbetor.greendao.ViewHistory;

public class HistoryDialogFragment extends BaseFragment {

    /**
     * May stay null, in which case row taps are ignored.
     */
    public OnHistorySelectedListener selectedListener;
    public HistoryAdapter       historyAdapter;
    /**
     * All database fields are set in onCreate, and only when an activity is attached, so they stay
     * null otherwise.
     */
    public SQLiteDatabase database;
    public DaoSession daoSession;
    public DaoMaster daoMaster;
    public DaoMaster.DevOpenHelper dbHelper;
    public ViewHistoryDao viewHistoryDao;

    public HistoryDialogFragment() {}

    public static HistoryDialogFragment newInstance() {
        HistoryDialogFragment fragment = new HistoryDialogFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * If getActivity returns null every field below stays null; onCreateDialog rebuilds the
     * adapter in that case.
     */
    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        final Context context = getActivity();
        if (context != null) {
            dbHelper = new DaoMaster.DevOpenHelper(context, "dolphin-greendao-db", null, 0);
            database = dbHelper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
            viewHistoryDao = daoSession.viewHistoryDao;

            historyAdapter = new HistoryAdapter(context);
        }
    }

    @Override
    public @Oooo0oo_2
    Dialog onCreateDialog(Bundle savedInstanceState) {

        final Context context = getActivity();
        if(context != null) {

            View container = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_view_history, null);

            final ListView listView = container.findViewById(R.id.listViewHistory);

            if(historyAdapter == null) {
                historyAdapter = new HistoryAdapter(context);
            }

            oo00ooO0.OooOO0O_2<ViewHistory> queryBuilder = viewHistoryDao.Ooooo00();
            queryBuilder.OooOoo(" DESC", ViewHistoryDao.Properties.Id);

            // The query result replaces the adapter's list before the adapter is attached, so each
            // dialog creation reloads history from the database.
            historyAdapter.setItems(queryBuilder.OooOo0O());

            listView.setAdapter(historyAdapter);
            // The position passed on indexes the adapter's current list.
            listView.setOnItemClickListener((parent, view, position, id) ->
                    onHistoryItemClick(parent, view, position, id));

            final o0Ooooo0.OooO0O0_2 builder = new o0Ooooo0.OooO0O0_2(context, R.style.RoundShapeTheme);

            builder.OooO00o.OooO0OO = R.drawable.ic_history;
            builder.Oooo0O0(R.string.file_view_history);
            builder.Oooo0o(container);

            // OK button
            builder.OooOoo0(R.string.ok, this::dismissDialog);
            // Delete button
            builder.OooOOo(R.string.file_view_history_delete, this::onDeleteClicked);

            final AlertDialog dialog = builder.OooO00o();

            setupDialogWindow(dialog, 50, true);

            return dialog;
        }

        // Without an activity no history view is built and the base dialog is returned.
        return super.onCreateDialog(savedInstanceState);
    }

    private void dismissDialog(final DialogInterface dialog, final int which) {
        Oooo();
    }

    /**
     * The confirmation is shown only while the fragment is attached, since getActivity and
     * getString need a host; Oooo runs afterwards whether or not it was shown.
     */
    private void onDeleteClicked(final DialogInterface dialog, final int which) {

        if(isAdded()) {

            FragmentActivity activity = getActivity();
            String message = getString(R.string.delete) + "?";
            DeviceUtils.showConfirmDialog(activity,
                    R.string.warning,
                    message,
                    R.drawable.ic_delete_forever_red,
                    R.string.ok, new ClearHistoryClickListener(this));

        }

        Oooo();
    }

    /**
     * Adapter getInnerPath returns the record's getPath value and adapter getPath returns its
     * getInnerPath, so innerPath here holds the stored path and outerPath the stored inner path.
     * Returns early without a listener or adapter.
     */
    public final void onHistoryItemClick(AdapterView<?> parent, final View view,
                                    final int position, final long id) {

        if (selectedListener == null || historyAdapter == null) { return; }

        final String innerPath      = historyAdapter.getInnerPath(position);
        final String outerPath      = historyAdapter.getPath(position);

        selectedListener.onItemSelected(innerPath, outerPath);
    }

    public interface OnHistorySelectedListener {

        void onItemSelected(final String innerPath, final String outerPath);

    }

    /**
     * Static accessor for ClearHistoryClickListener; a null fragment throws NullPointerException.
     */
    public static ViewHistoryDao getDao(final HistoryDialogFragment context) {

        return context.viewHistoryDao;
    }

    /**
     * Non-static inner adapter; items stays null until setItems, and getCount then reports 0.
     */
    public class HistoryAdapter extends BaseAdapter {
        public static final String TAG = "HistoryAdapter";

        public LayoutInflater inflater;

        public List<ViewHistory> items;

        public HistoryAdapter(final Context context) {

            this.inflater = LayoutInflater.from(context);

        }

        /**
         * Returns the record's inner path, or null when there is no list or the element is null;
         * an out-of-range position goes straight to List.get.
         */
        public String getPath(int position) {

            ViewHistory item = items == null ? null : items.get(position);
            return item != null ? item.getInnerPath() : null;

        }

        public String getInnerPath(int position) {

            ViewHistory item = items == null ? null : items.get(position);
            return item != null ? item.getPath() : null;

        }

        /**
         * notifyDataSetChanged makes an attached ListView redraw with the new list; passing null
         * empties it.
         */
        public void setItems(List<ViewHistory> items){
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items == null ? null : items.get(position);
        }

        /**
         * Ids are positions, so they shift whenever the list is reloaded.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A recycled row keeps its holder in the view tag, skipping inflation and lookups; new
         * rows are inflated without attaching to the parent, as AdapterView requires.
         */
        @Override
        public View getView (int position, View convertView, ViewGroup parent) {

            View result;

            HistoryViewHolder holder;

            if (convertView == null) {
                holder = new HistoryViewHolder();
                result = inflater.inflate(R.layout.item_history, parent, false);
                holder.pathView = result.findViewById(R.id.path);
                holder.innerPathView = result.findViewById(R.id.innerPath);
                holder.timeView = result.findViewById(R.id.time);
                result.setTag(holder);
            } else {
                holder = (HistoryViewHolder) convertView.getTag();
                result = convertView;
            }

            // items is non-null here because ListView asks only for positions below getCount,
            // which is 0 for a null list.
            ViewHistory item = items.get(position);

            if (item != null) {
                String path = item.getPath();
                holder.pathView.setText(path);

                String innerPath =  item.getInnerPath();
                holder.innerPathView.setText(innerPath);

                holder.timeView.setText(DeviceUtils.formatTime(item.getTime()));
            }

            return result;
        }

        /**
         * Caches one row's three TextViews; stored as that row view's tag.
         */
        public class HistoryViewHolder {
            public TextView pathView;
            public TextView innerPathView;
            public TextView timeView;
        }
    }

    public OnHistorySelectedListener getSelectedListener() {
        return selectedListener;
    }

    /**
     * Read at tap time, so it may be set at any point before a row is clicked.
     */
    public void setSelectedListener(OnHistorySelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {

    }

    @Override
    public void onRequestResponse(Request request, Bundle resultData, int resultCode) {

    }
}
