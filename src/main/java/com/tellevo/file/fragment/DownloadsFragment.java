/*
 * Lists the device's DownloadManager entries in a pull-to-refresh ListView, one row per download
 * showing its title. onCreateView queries DownloadManager directly for downloads in any of five
 * states and hands that cursor to a DownloadsAdapter. onLoadFinished and onLoaderReset each run a
 * fresh unfiltered DownloadManager query and pass it to the adapter instead of using the loader's
 * data. Rows are created by the adapter's newView and filled by ViewHolder.bind, while the
 * adapter's per-position selection map decides each row's background. onCreate must run before
 * onCreateView, because the adapter it builds is attached to the list there.
 */
package com.tellevo.file.fragment;

import android.app.DownloadManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.talbetor.base.LoaderCallbacksFragment;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.util.HashMap;
import java.util.Set;

import androidx.cursoradapter.widget.CursorAdapter;

import query.CallLogQuery;

import imagedisplay.DisplayOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

public class DownloadsFragment extends LoaderCallbacksFragment
        implements SwipeRefreshLayout.OnRefreshListener
{

    /**
     * Shared Universal Image Loader singleton, fetched once when the fragment object is
     * constructed.
     */
    public ImageLoader iLoader = ImageLoader.getInstance();
    private static final String[] DOWNLOAD_COLUMNS = new String[]{DownloadManager.COLUMN_ID, DownloadManager.COLUMN_MEDIA_TYPE, DownloadManager.COLUMN_TITLE, DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP};
    private static final String TAG = "DownloadsFragment";
    private DownloadsAdapter mAdapter;
    /**
     * Display options for generic file icons, built once in onCreate.
     */
    private DisplayOptions mOptionsOtherFile;
    private ListView mListView;
    private SwipeRefreshLayout mSwipeRefreshWidget;

    public static DownloadsFragment newInstance()
    {
        DownloadsFragment folderFragment = new DownloadsFragment();

        return folderFragment;
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData)
    {

    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int statusCode)
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Built here so it already exists when onCreateView attaches it to the list.
        mAdapter = new DownloadsAdapter(getActivity());
        // Every state (empty URI, loading, failure) shows the same otherfile drawable, and images
        // are cached on disk only. RGB_565 uses two bytes per pixel instead of four for ARGB_8888,
        // so a 72x72 icon takes 10,368 bytes rather than 20,736.
        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.imageResForEmptyUri = R.drawable.otherfile;
        builder.imageResOnLoading = R.drawable.otherfile;
        builder.imageResOnFail = R.drawable.otherfile;
        builder.cacheInMemory = false;
        builder.cacheOnDisk = true;
        builder.considerExifParams = false;
        builder.imageScaleType = ImageScaleType.EXACTLY;

        mOptionsOtherFile = builder.bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final View view = inflater.inflate(R.layout.fragment_file_list, null);
        mSwipeRefreshWidget = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_for_grid);
        mListView = (ListView) view.findViewById(R.id.file_list);
        // getActivity is only used once the fragment is attached, since before that it can return
        // null.
        if (isAdded())
        {
            DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            // The status constants are bit flags OR'd together, so this filter matches a download
            // in any of these five states.
            DownloadManager.Query query = new DownloadManager.Query()
                    .setFilterByStatus(DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_SUCCESSFUL | DownloadManager.STATUS_FAILED);
            if (downloadManager != null)
            {
                Cursor cursor = downloadManager.query(query);
                if (cursor != null)
                {
                    Log.e(TAG, "Count:" + cursor.getCount());

                    // The adapter starts with no cursor, so rows only appear after this call to changeCursor.
                    mAdapter.changeCursor(cursor);
                }
            }
        }


        mListView.setAdapter(mAdapter);

        // The refresh spinner cycles through these four colours.
        mSwipeRefreshWidget.setColorSchemeResources(R.color.color1, R.color.color2,
                R.color.color3, R.color.color4);
        // Pull gestures are routed to this fragment's onRefresh.
        mSwipeRefreshWidget.setOnRefreshListener(this);
        return view;
    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args)
    {
        CallLogQuery query = new CallLogQuery();
        CursorLoader cursorLoader = null;
        FragmentActivity activity = getActivity();

        return cursorLoader;
    }

    @Override
    public void onRefresh()
    {

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader)
    {
        if (isAdded())
        {
            DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();

            if (downloadManager != null)
            {
                Cursor cursor = downloadManager.query(query);
                // changeCursor closes the cursor it replaces, so the previous query's cursor is
                // released here.
                mAdapter.changeCursor(cursor);
            }
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data)
    {
        if (isAdded())
        {
            DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            // A Query with no status filter matches every download, unlike the five-state filter
            // used in onCreateView.
            DownloadManager.Query query = new DownloadManager.Query();

            if (downloadManager != null)
            {
                Cursor cursor = downloadManager.query(query);
                mAdapter.changeCursor(cursor);
            }
        }
    }

    @Override
    public void lazyLoad()
    {

    }

    /**
     * Cursor-backed list adapter for download rows that also tracks which list positions are
     * selected.
     */
    public class DownloadsAdapter extends CursorAdapter
    {

        /**
         * Keyed by list position, not by download id. A position stored with false still stays a
         * key until removeSelection or clearSelection.
         */
        public HashMap<Integer, Boolean> selectedItems = new HashMap<>();

        public DownloadsAdapter(final Context context)
        {
            // Starts with a null cursor and no auto-requery. Rows come only from cursors passed in
            // through swapCursor.
            super(context, null, false);
        }

        @Override
        public long getItemId(int position)
        {
            // CursorAdapter returns the row's _id column, which is DownloadManager's COLUMN_ID.
            return super.getItemId(position);
        }

        @Override
        public void bindView(final View view, final Context context, final Cursor cursor)
        {
            ((ViewHolder) view.getTag()).bind(cursor);
            // CursorAdapter moves the cursor to the row being bound before calling bindView, so
            // the cursor position equals the list position.
            int position = cursor.getPosition();
            Boolean isSelected = selectedItems.get(position);
            // Only a position whose entry holds true is highlighted.
            if (isSelected != null && isSelected)
            {
                view.setBackgroundColor(getResources().getColor(R.color.selected));
            }
            else
            {
                view.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
        }

        public void clearSelection()
        {
            // Replaces the map rather than clearing it, so a set returned earlier by
            // getSelectedIds still shows the old entries. notifyDataSetChanged rebinds the rows so
            // their backgrounds reset.
            selectedItems = new HashMap<>();
            notifyDataSetChanged();
        }

        public Set<Integer> getSelectedIds()
        {
            // Live key view of the current map, and it includes positions stored as false.
            return selectedItems.keySet();
        }

        public boolean isSelected(int position)
        {
            Boolean isSelected = selectedItems.get(position);
            if (isSelected == null)
            {
                return false;
            }
            return isSelected;
        }

        @Override
        public View newView(final Context context, final Cursor cursor, final ViewGroup parent)
        {
            final View view = LayoutInflater.from(context).inflate(R.layout.fragment_file_list_item, null);
            // The holder is kept in the tag so bindView can cast it back. Any view passed to
            // bindView must come from here.
            view.setTag(new ViewHolder(view));
            return view;
        }

        /**
         * Unlike setSelected(position, false), this also drops the position from getSelectedIds.
         */
        public void removeSelection(int position)
        {
            selectedItems.remove(position);
            notifyDataSetChanged();
        }

        public void setSelected(int position, boolean b)
        {
            // put overwrites any earlier value for the same position.
            selectedItems.put(position, b);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds one row's views and the download id of the row it last showed.
     */
    public class ViewHolder
    {
        public int itemId;
        public TextView title;
        public ImageView icon;
        public ImageView indicator;
        public TextView fileTag;

        {
            // The instance initializer runs before the constructor body, so getId returns -1 until
            // bind has run.
            itemId = -1;
        }

        public ViewHolder(View view)
        {
            icon = (ImageView) view.findViewById(R.id.image_Icon);
            indicator = (ImageView) view.findViewById(R.id.indicator_icon);
            title = (TextView) view.findViewById(R.id.text);
            fileTag = (TextView) view.findViewById(R.id.fileTag);
        }

        public int getId()
        {
            return itemId;
        }

        public void bind(Cursor cursor)
        {

            int columnIndex = 0;

            columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_ID);
            // Reads the _id column as an int, and getId returns it afterwards.
            itemId = cursor.getInt(columnIndex);

            String fileName = null;

            columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TITLE);
            fileName = cursor.getString(columnIndex);
            title.setText(fileName);

            // Fallback in pixels, used when there is no activity or the dimension resource cannot
            // be found.
            int dimension = 72;
            Context activity = DownloadsFragment.this.getActivity();
            if (activity != null)
            {
                Resources resources = activity.getResources();
                if (resources != null)
                {
                    try
                    {
                        // getDimensionPixelSize returns pixels, which is what layout params
                        // expect.
                        dimension = resources.getDimensionPixelSize(R.dimen.file_icon_size);
                    }
                    catch (Resources.NotFoundException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            // The icon's existing params are changed in place. If the view has none, its size is
            // left untouched.
            ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
            if (layoutParams != null)
            {
                layoutParams.width = dimension;
                layoutParams.height = dimension;
            }

            // The indicator is hidden on every row, including recycled views.
            indicator.setVisibility(View.GONE);

        }
    }
}
