/*
 * Shows rows from the video-bucket content table in a grid, filled by a loader whose cursor is
 * handed to a FileCursorAdapter. The adapter is created in onCreate and attached to the grid in
 * onCreateView, so it exists before any loader result arrives. onLoadFinished swaps each new
 * cursor in, and onLoaderReset swaps in null. Each resume also sends request 112 through the base
 * fragment's request path.
 */
package app.ui2;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.tellevo.base.LoaderBaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import app.provider.schema.MediaStoreVideosBucketTable;

import java.util.ArrayList;
import java.util.Stack;

public class AlbumGridFragment2 extends LoaderBaseFragment {
  public FileCursorAdapter albumAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    albumAdapter = new FileCursorAdapter(this, getActivity(), 0);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflating with a null parent means the root layout parameters from the XML are not applied
    // at this point.
    View view = inflater.inflate(R.layout.fragment_grid, null);

    GridView gridView = view.findViewById(R.id.gridViewAlbums);
    gridView.setAdapter(albumAdapter);

    return view;
  }

  @Override
  public void loadData() {
  }

  @Override
  public void onResume() {
    // The request is sent before super.onResume runs.
    Request request = new Request(112);
    sendRequest(request);
    super.onResume();
  }

  @Override
  public void onRequestSuccess(Request request, Bundle resultData) {
  }

  @Override
  public void onRequestError(Request request, Bundle resultData, int errorCode) {
  }

  @Override
  public void onLoadFinished(a2.b loader, Object data) {
    Cursor cursor = (Cursor) data;
    if (albumAdapter != null) {
      albumAdapter.swapCursor(cursor);
    }
  }

  @Override
  public a2.b onCreateLoader(int id) {
    StringBuilder selection = new StringBuilder();
    ArrayList<String> selectionArgs = new ArrayList<>();
    Stack<Boolean> stack = new Stack<>();
    StringBuilder sortOrder = new StringBuilder();

    stack.push(true);

    // Nothing is appended to the builders, so the loader gets null for both selection and sort
    // order and a zero-length argument array. That means no filter and the provider's default
    // order.
    return new a2.c_2(this.getActivity(),
        MediaStoreVideosBucketTable.contentUri,
        MediaStoreVideosBucketTable.projection,
        selection.length() == 0 ? null : selection.toString(),
        selectionArgs.toArray(new String[selectionArgs.size()]),
        sortOrder.length() != 0 ? sortOrder.toString() : null);
  }

  @Override
  public void onLoaderReset(a2.b loader) {
    if (albumAdapter != null) {
      // Swapping in null stops the adapter from holding the cursor the loader is about to release.
      albumAdapter.swapCursor(null);
    }
  }

}
