/*
 * Shows the device call log in a list, with a spinner of call types above it. onCreate builds both
 * cursor adapters and onActivityCreated starts loader 1 (LOADER_TYPE), which reads call types from
 * the app's own provider; onLoadFinished hands that cursor to the spinner's adapter. Picking a
 * type runs a direct ContentResolver query on the system call log, filtered by that type, and puts
 * the result in the list adapter, but only when READ_CALL_LOG is granted. Clicking a row opens a
 * web search for the number it shows. onCreateLoader and the loader callbacks also handle id 0
 * (system call log to the list), but only id 1 is started here.
 */
package com.tellevo.file.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.CallLog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.base.LoaderCallbacksFragment;

import com.tellevo.file.ErrorReporter;
import com.tellevo.file.R;
import com.tellevo.file.provider.FileProviderContract;
import com.tellevo.file.provider.FileProviderContract.CallLogContract.CallTypeColumns;
import com.foxykeep.datadroid.requestmanager.Request;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import permission.PermissionUtils;
import query.CallLogQuery;
import query.Column;
import requests.MediaRequests;
import cn.talbetor.common.DeviceUtils;

public class CallLogCallsFragment extends LoaderCallbacksFragment {
    public static final int LOADER_TYPE = 1;
    private static final String[] STORE_IMAGES = {CallLog.Calls.NUMBER,
            CallLog.Calls._ID,
            CallLog.Calls.TYPE,
            CallLog.Calls.DATE,
            CallLog.Calls.CACHED_NAME,
            CallLog.Calls.DEFAULT_SORT_ORDER};

    /**
     * Columns that CallLogQuery filters and sorts on. getIndex returns the ordinal, so TYPE is 0
     * and DATE is 1, and reordering the constants changes these indexes.
     */
    public enum CallLogColumn implements Column {
        TYPE(CallLog.Calls.TYPE, "integer"),
        DATE(CallLog.Calls.DATE, "integer");

        public final String columnName;
        public final String columnType;

        CallLogColumn(String columnName, String columnType) {
            this.columnName = columnName;
            this.columnType = columnType;
        }

        @Override
        public int getIndex() {
            return ordinal();
        }

        @Override
        public String getName() {
            return columnName;
        }

        @Override
        public String getType() {
            return columnType;
        }
    }

    /**
     * Caches the views of one list row. newView creates it once per inflated row and stores it as
     * the view's tag, and bind rewrites it each time the row is recycled for another cursor
     * position.
     */
    public class CallLogViewHolder {
        public TextView numberText;
        public TextView durationText;
        public TextView dateText;
        public CharArrayBuffer numberBuffer;
        public ImageView icon;
        public int callId = -1;

        public CallLogViewHolder(View view) {
            icon = view.findViewById(R.id.imageView);
            numberText = view.findViewById(R.id.textView);
            durationText = view.findViewById(R.id.textView2);
            dateText = view.findViewById(R.id.textView3);
            numberBuffer = new CharArrayBuffer(20);
        }

        public int getCallId() {
            return callId;
        }

        public void bind(Cursor cursor) {
            // Columns are looked up by name on every bind, so any cursor with NUMBER, DURATION,
            // DATE and _ID works. The spinner query passes a null projection, which returns all
            // columns.
            cursor.copyStringToBuffer(cursor.getColumnIndex(CallLog.Calls.NUMBER), numberBuffer);
            long duration = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION));
            // The buffer is reused across binds and may still hold characters from a longer
            // earlier number, so only the first sizeCopied characters are shown.
            numberText.setText(numberBuffer.data, 0, numberBuffer.sizeCopied);
            // The raw call-log duration in seconds is shown as a plain number, so a 65-second call
            // shows "65".
            durationText.setText(duration + "");

            long timelong = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));

            // Formats the epoch-millisecond DATE value to minute precision in the device's default
            // time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            sdf.setTimeZone(TimeZone.getDefault());
            String time = sdf.format(new Date(timelong));
            dateText.setText(time);
            // Stores the row's _ID for getCallId; it stays -1 until the first bind.
            callId = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
        }
    }

    /**
     * Starts with no cursor and auto-requery off. A cursor arrives either from the spinner through
     * changeCursor, which closes the previous one, or from loader 0 through swapCursor, which does
     * not.
     */
    public class CallLogAdapter extends CursorAdapter {

        public CallLogAdapter(Context context) {
            super(context, null, false);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            CallLogViewHolder holder = (CallLogViewHolder) view.getTag();
            holder.bind(cursor);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // With a null parent, the layout params on the item layout's root are not applied.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_calllog, null);

            view.setTag(new CallLogViewHolder(view));
            return view;
        }
    }

    /**
     * Holds the label view of one spinner entry. bind reads the type by CallTypeColumns.TYPE's
     * ordinal, so the provider projection must put the type column at that position.
     */
    public class CallTypeViewHolder {
        public TextView typeText;
        public CharArrayBuffer charBuffer;
        public int position = -1;

        public CallTypeViewHolder(View view) {
            typeText = view.findViewById(R.id.text);
            charBuffer = new CharArrayBuffer(20);
        }

        public int getPosition() {
            return position;
        }

        public void bind(Cursor cursor) {
            int i = cursor.getInt(CallTypeColumns.TYPE.ordinal());
            // Codes 1, 2 and 3 match the CallLog.Calls incoming, outgoing and missed types. Any
            // other code leaves the text as it was, so a recycled view keeps its previous label.
            switch (i) {
                default:
                    break;
                case 1:
                    typeText.setText("INCOMING");
                    break;
                case 2:
                    typeText.setText("OUTGOING");
                    break;
                case 3:
                    typeText.setText("MISSED");
                    break;
            }
        }
    }

    public class CallTypeAdapter extends CursorAdapter {

        public CallTypeAdapter(Context context) {
            super(context, null, false);
        }

        /**
         * Returns the boxed type code at the given position rather than the cursor, which the
         * spinner listener relies on. Moving the cursor here changes its position for later
         * readers. With no cursor, the result is 0.
         */
        @Override
        public Object getItem(int position) {
            int type = 0;
            Cursor cursor = getCursor();
            if (cursor != null) {
                cursor.moveToPosition(position);
                type = cursor.getInt(CallTypeColumns.TYPE.ordinal());
            }
            return type;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            CallTypeViewHolder holder = (CallTypeViewHolder) view.getTag();
            holder.bind(cursor);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.filetype_item, null);

            view.setTag(new CallTypeViewHolder(view));
            return view;
        }
    }

    private final String BAIDU_SEARCH = "http://www.baidu.com/s?wd=";
    private CallLogAdapter mAdapter;
    private CallTypeAdapter mTypeAdapter;
    private ListView mListView;
    private Spinner typeSpinner;

    @Override
    public void lazyLoad() {

    }

    /**
     * initLoader reuses an existing loader with the same id, for example after a configuration
     * change, instead of querying again. The empty bundle is ignored by onCreateLoader. Failures
     * are reported and logged instead of propagating.
     */
    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoaderManager mLoaderManager = getLoaderManager();
        Bundle bundleFactory = new Bundle();
        try {
            mLoaderManager.initLoader(LOADER_TYPE, bundleFactory, this);
        } catch (Exception e) {
            ErrorReporter.report(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapters are created here, before onCreateView, so the list and the spinner receive
        // non-null adapters.
        mAdapter = new CallLogAdapter(getActivity());
        mTypeAdapter = new CallTypeAdapter(getActivity());
        // Starts the media list request. Its success and failure callbacks below do nothing.
        launchRequest(MediaRequests.getMediaList());
    }

    /**
     * Id 0 reads all columns of the system call log in its default sort order. Id 1 reads the app
     * provider with the call-log contract projection. Any other id returns null. Both queries use
     * a CallLogQuery with no conditions added.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CallLogQuery callLogQuery = new CallLogQuery();
        CursorLoader cursorLoader = null;
        switch (id) {
            case 0:
                cursorLoader = new CursorLoader(
                        getActivity(),
                        CallLog.Calls.CONTENT_URI,
                        null,
                        callLogQuery.getSelection(),
                        callLogQuery.getSelectionArgs(),
                        CallLog.Calls.DEFAULT_SORT_ORDER
                );
                break;
            case 1:
                FragmentActivity context = getActivity();
                cursorLoader = new CursorLoader(
                        context,
                        FileProviderContract.CallLogContract.CONTENT_URI,
                        FileProviderContract.CallLogContract.PROJECTION,
                        callLogQuery.getSelection(),
                        callLogQuery.getSelectionArgs(),
                        callLogQuery.getSortOrder()
                );
                break;
        }
        return cursorLoader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calllog, null);
        mListView = view.findViewById(R.id.listViewCalls);
        mListView.setAdapter(mAdapter);
        // The number is read from the row's TextView rather than the cursor, so the search uses
        // exactly the text shown.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View view, int position, long l) {
                if (view != null) {
                    // Search the clicked number on the web
                    TextView textView = view.findViewById(R.id.textView);
                    if (textView != null) {
                        // The displayed number is URL-encoded and appended to the search URL.
                        DeviceUtils.openUrl(getActivity(), new StringBuilder(BAIDU_SEARCH).append(Uri.encode(textView.getText().toString())).toString());
                    }
                }
            }
        });

        typeSpinner = view.findViewById(R.id.typeSpinner);
        typeSpinner.setAdapter(mTypeAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                Context context = getActivity();
                ContentResolver cr = context.getContentResolver();

                final CallLogQuery query = new CallLogQuery();
                Object o = mTypeAdapter.getItem(position);
                // A row whose type is 2 gives "2", which becomes a TYPE = "2" condition. When the
                // adapter has no cursor, getItem returns 0, so the filter becomes "0".
                String type = o == null ? "" : o.toString();
                if (!TextUtils.isEmpty(type))
                    query.whereEquals(CallLogColumn.TYPE, type);
                query.orderBy(CallLogColumn.DATE, false);
                int i = PermissionUtils.checkSelfPermission(context, "android.permission.READ_CALL_LOG");
                // When permission is denied, the list keeps whatever cursor it already had.
                if (i == PackageManager.PERMISSION_GRANTED) {
                    Cursor cursor = cr.query(CallLog.Calls.CONTENT_URI, null,
                            query.getSelection(), query.getSelectionArgs(),
                            query.getSortOrder());
                    // changeCursor closes the previous cursor. This cursor is not owned by a
                    // loader, so nothing else would close it.
                    mAdapter.changeCursor(cursor);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return view;
    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int errorCode) {

    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {

    }

    /**
     * Detaches the cursor from the adapter that matches the loader id before the loader closes it,
     * so the views stop reading a closed cursor.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (loader != null) {
            switch (loader.getId()) {
                case 0:
                    if (mAdapter != null) {
                        mAdapter.swapCursor(null);
                    }
                    break;
                case 1:
                    if (mTypeAdapter != null)
                        mTypeAdapter.swapCursor(null);
                    break;
            }
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor c) {
        if (loader != null) {
            switch (loader.getId()) {
                case 0:
                    if (mAdapter != null)
                        mAdapter.swapCursor(c);
                    break;
                case 1:
                    if (mTypeAdapter != null)
                        mTypeAdapter.swapCursor(c);
                    break;
            }
        }
    }

}
