/*
 * Shows album buckets from the app's file provider in a grid. Each resume launches the
 * albums-bucket request through the base class before calling super.onResume. Meanwhile the loader
 * from onCreateLoader queries FileProviderContract.AlbumColumns, taking its selection, arguments
 * and sort order from a CallLogQuery. Finished cursors go to the AlbumsAdapter through ؠ, and a
 * reset passes null.
 */
package com.tellevo.file.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.base.LoaderCallbacksFragment;

import com.tellevo.file.R;
import com.tellevo.file.provider.FileProviderContract;
import com.foxykeep.datadroid.requestmanager.Request;

import adapter.AlbumsAdapter;

import query.CallLogQuery;

import androidx.loader.content.CursorLoader;
import loader.Loader;

import requests.MediaRequests;

public class MediaStoreAlbumsBucketFragment extends LoaderCallbacksFragment
{

    private static final String TAG = "MediaStoreAlbumsBucketFragment";

    private GridView mGridView;

    private AlbumsAdapter mAdapter;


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
        // The adapter is made in onCreate, before any view exists, so onCreateView can attach it
        // to each new grid.
        mAdapter = new AlbumsAdapter(getActivity());
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args)
    {
        CallLogQuery query = new CallLogQuery();
        FragmentActivity activity = getActivity();
        return new CursorLoader(activity, FileProviderContract.AlbumColumns.CONTENT_URI, FileProviderContract.AlbumColumns.PROJECTION, query.getSelection(), query.getSelectionArgs(), query.getSortOrder());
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
        // The null check covers a loader callback that arrives without an adapter having been
        // created.
        if (mAdapter != null)
        {
            mAdapter.ؠ(null);
        }
    }

    @Override
    public void onResume()
    {
        // This runs on every resume, so each return to the fragment launches the request again.
        launchRequest(MediaRequests.getAlbumsBucketRequest());
        super.onResume();
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data)
    {
        if (mAdapter != null)
        {
            mAdapter.ؠ(data);
        }
    }

    @Override
    public void lazyLoad()
    {
    }


}
