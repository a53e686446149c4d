/*
 * Shows a dialog listing viewed-file records read from a greenDAO database, newest id first, and
 * reports the tapped record's path and inner path to an OnSelectedListener. onCreate opens the
 * database and gets the ViewHistory DAO, and onCreateDialog queries every record, hands the list
 * to the inner HistoryAdapter and wires up the list and the buttons. The same DAO backs the delete
 * button, which clears all records only after a second confirmation dialog. A listener has to be
 * set through setOnSelectedListener before a tap, or the tap is ignored.
 */
package com.tellevo.file.fragment;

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

import cn.talbetor.base.BaseDialogFragment;
import cn.talbetor.greendao.ViewHistoryDao;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.util.List;

import cn.talbetor.common.DeviceUtils;

import cn.talbetor.greendao.ViewHistory;

import cn.talbetor.greendao.DaoMaster;

import cn.talbetor.greendao.DaoSession;

import dialog.DialogBuilder;

import org.greenrobot.greendao.query.QueryBuilder;

public class ViewHistoryDialogFragment extends BaseDialogFragment {
    /**
     * Created in onCreate, or in onCreateDialog if it is still null; holds the records shown in
     * the list.
     */
    private HistoryAdapter adapter;
    /**
     * Null until setOnSelectedListener is called, and item taps do nothing while it is null.
     */
    private OnSelectedListener onSelectedListener;

    /**
     * The arguments bundle is left empty; nothing in this fragment reads from it.
     */
    public static ViewHistoryDialogFragment newInstance(){
        ViewHistoryDialogFragment fragment = new ViewHistoryDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public OnSelectedListener getOnSelectedListener() {
        return onSelectedListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * The database objects below are set only in onCreate, and they stay null if the fragment had
     * no activity at that point.
     */
    private DaoMaster.DevOpenHelper helper;
    private SQLiteDatabase db;
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private ViewHistoryDao viewHistoryDao;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if(activity == null)
            return;
        // Opens or creates the database with this name through greenDAO's development helper; the
        // DAO comes from a session built on the writable handle.
        helper = new DaoMaster.DevOpenHelper(activity, "dolphin-greendao-db", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        viewHistoryDao = daoSession.getViewHistoryDao();
        adapter = new HistoryAdapter(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        if(activity == null)
            return super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_fragment_view_history, null);
        ListView listView = view.findViewById(R.id.listViewHistory);
        if(adapter == null){
            adapter = new HistoryAdapter(activity);
        }
        // Loads every stored record at once, ordered by descending Id, so records with ids 1, 2
        // and 3 are listed as 3, 2, 1.
        QueryBuilder<ViewHistory> qb = viewHistoryDao.queryBuilder();
        qb.orderDesc(ViewHistoryDao.Properties.Id);
        adapter.setItems(qb.list());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(onSelectedListener == null || adapter == null)
                    return;
                // The position indexes the adapter's list directly, so both values come from the
                // same record that the tapped row displays.
                String path = adapter.getPathAt(position);
                String innerPath = adapter.getInnerPathAt(position);
                onSelectedListener.onSelected(path, innerPath);
            }
        });
        DialogBuilder builder = new DialogBuilder(activity, R.style.RoundShapeTheme);
        builder.params.iconId = R.drawable.ic_history;
        AlertDialog dialog = builder.setTitle(R.string.file_view_history)
                .setView(view)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .setNegativeButton(R.string.file_view_history_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // getActivity and getString need the fragment to be attached, which is why
                        // the isAdded check comes first.
                        if(isAdded()){
                            // Ask for confirmation before clearing the whole history
                            DeviceUtils.showConfirmDialog(getActivity(), R.string.warning, getString(R.string.delete)+"?",
                                    R.drawable.ic_delete_forever_red, R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // deleteAll runs only from the confirmation dialog's
                                            // OK button; by then the history dialog has already
                                            // been dismissed by the call below.
                                            if(viewHistoryDao != null){
                                                viewHistoryDao.deleteAll();
                                            }
                                        }
                                    });
                        }
                        // Runs straight after the confirmation is shown, or right away when the
                        // fragment is not attached, so the history dialog closes in either case.
                        dismiss();
                    }
                })
                .create();
        blurDimDialog(dialog, 50, true);
        return dialog;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {

    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int error) {

    }

    /**
     * Receives the selected record's path and inner path; the second argument carries the value
     * from getInnerPath, despite being named key.
     */
    public interface OnSelectedListener {
        void onSelected(String path, String key);
    }

    /**
     * Backs the ListView with the ViewHistory list. items is null until setItems is called, and
     * getCount, getItem and the path getters treat that as an empty list.
     */
    public class HistoryAdapter extends BaseAdapter {
        public static final String LOG_TAG = "HistoryAdapter";
        public List<ViewHistory> items;
        public LayoutInflater inflater;

        public HistoryAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items==null ? null : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Each row view is inflated once, and its three text views are cached in a ViewHolder
            // stored as the view's tag, so recycled rows skip findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_history, parent, false);
                viewHolder.pathView = convertView.findViewById(R.id.path);
                viewHolder.innerPathView = convertView.findViewById(R.id.innerPath);
                viewHolder.timeView = convertView.findViewById(R.id.time);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            ViewHistory item = items.get(position);
            // A null record leaves the recycled row's previous text in place.
            if(item!= null){
                viewHolder.pathView.setText(item.getPath());
                viewHolder.innerPathView.setText(item.getInnerPath());
                String time = DeviceUtils.formatDate(item.getTime());
                viewHolder.timeView.setText(time);
            }

            return convertView;
        }

        public String getInnerPathAt(int position){
            // Returns null when the list is unset or the record is null; a position outside the
            // list still throws from List.get.
            ViewHistory item = items == null ? null : items.get(position);
            return item != null ? item.getInnerPath() : null;
        }

        public String getPathAt(int position){
            ViewHistory item = items == null ? null : items.get(position);
            return item != null ? item.getPath() : null;
        }

        /**
         * Keeps the list reference passed in and notifies the ListView so it redraws its rows.
         */
        public void setItems(List<ViewHistory> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        /**
         * Holds the three text views of one row so that getView can reuse them.
         */
        public class ViewHolder {
            public TextView pathView;
            public TextView innerPathView;
            public TextView timeView;
        }
    }
}
