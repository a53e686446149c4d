/*
 * Shows video buckets from the app's own file provider in a grid, one cell per bucket with its
 * name and a cover thumbnail. onResume launches a MediaRequests bucket request through the base
 * class, and onCreateLoader builds a CursorLoader on VideoBucketColumns.CONTENT_URI. When that
 * loader finishes, its cursor is swapped into VideoBucketAdapter, and each cell is filled by
 * VideoBucketViewHolder.bind, which reads columns by position. The adapter is created in onCreate
 * so that onCreateView can attach it to the grid.
 */
package com.tellevo.file.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.base.LoaderCallbacksFragment;

import com.tellevo.file.R;
import com.tellevo.file.provider.FileProviderContract;
import com.foxykeep.datadroid.requestmanager.Request;

import androidx.cursoradapter.widget.CursorAdapter;

import query.CallLogQuery;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import requests.MediaRequests;

public class MediaStoreVideosBucketFragment extends LoaderCallbacksFragment
{

    private VideoBucketAdapter mAdapter;
    private GridView mGridView;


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
        mAdapter = new VideoBucketAdapter(getActivity());
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args)
    {
        CallLogQuery query = new CallLogQuery();
        FragmentActivity activity = getActivity();
        // Selection, arguments and sort order come from CallLogQuery, while the projection decides
        // the column order that bind relies on.
        return new CursorLoader(activity, FileProviderContract.VideoBucketColumns.CONTENT_URI, FileProviderContract.VideoBucketColumns.PROJECTION, query.getSelection(), query.getSelectionArgs(), query.getSortOrder());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_grid, null);
        mGridView = (GridView) view.findViewById(R.id.gridViewAlbums);
        mGridView.setAdapter(mAdapter);
        return view;
    }


    @Override
    public void onLoaderReset(Loader<Cursor> loader)
    {
        if (mAdapter != null)
        {
            // swapCursor does not close the old cursor. Swapping in null drops the adapter's
            // reference before the loader closes that cursor.
            mAdapter.swapCursor(null);
        }
    }

    @Override
    public void onResume()
    {
        // The bucket request is launched on every resume, before the base class's onResume runs.
        launchRequest(MediaRequests.getVideosBucketRequest());
        super.onResume();
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data)
    {
        if (mAdapter != null)
        {
            // Unlike changeCursor, swapCursor leaves the previous cursor open, because the loader
            // owns and closes its cursors.
            mAdapter.swapCursor(data);
        }
    }

    @Override
    public void lazyLoad()
    {

    }

    public class VideoBucketViewHolder
    {

        public int coverId;
        public ImageView thumbnail;
        public TextView bucketName;
        public CharArrayBuffer nameBuffer;

        {
            coverId = -1;
        }

        public VideoBucketViewHolder(View view)
        {
            thumbnail = (ImageView) view.findViewById(R.id.imageView);
            bucketName = (TextView) view.findViewById(R.id.textView);
            // Starts with room for 20 chars, and copyStringToBuffer allocates a larger array when
            // a name is longer. The buffer is reused on every bind, so no String is created per
            // cell.
            nameBuffer = new CharArrayBuffer(20);
        }

        public int getId()
        {
            return coverId;
        }

        public void bind(Cursor cursor)
        {
            // Column indexes are the Column enum ordinals, so PROJECTION must list its columns in
            // the same order as that enum.
            cursor.copyStringToBuffer(FileProviderContract.VideoBucketColumns.Column.BUCKET_DISPLAY_NAME.ordinal(), nameBuffer);
            bucketName.setText(nameBuffer.data, 0, nameBuffer.sizeCopied);
            coverId = cursor.getInt(FileProviderContract.VideoBucketColumns.Column.BUCKET_COVER_ID.ordinal());
            Bitmap thumBitmap = null;
            Context activity = getActivity();
            // With no activity the ImageView is left alone, so a recycled cell keeps its previous
            // thumbnail.
            if (activity != null)
            {
                ContentResolver contentResolver = activity.getContentResolver();
                // Any exception leaves thumBitmap null, so setImageBitmap clears the image rather
                // than keeping a stale cover.
                try
                {
                    thumBitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, coverId, MediaStore.Images.Thumbnails.MINI_KIND, null);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                thumbnail.setImageBitmap(thumBitmap);
            }

        }
    }

    public class VideoBucketAdapter extends CursorAdapter
    {

        public VideoBucketAdapter(final Context context)
        {
            // Starts with no cursor and no auto-requery. Rows appear only after onLoadFinished
            // swaps in the loader's cursor.
            super(context, null, false);
        }

        @Override
        public void bindView(final View view, final Context context, final Cursor cursor)
        {
            ((VideoBucketViewHolder) view.getTag()).bind(cursor);
        }

        @Override
        public View newView(final Context context, final Cursor cursor, final ViewGroup parent)
        {
            final View view = LayoutInflater.from(context).inflate(R.layout.file_item, null);
            // The holder is kept in the tag so bindView can cast it back.
            view.setTag(new VideoBucketViewHolder(view));
            return view;
        }
    }
}
