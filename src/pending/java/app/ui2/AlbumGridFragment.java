/*
 * Fragment that shows media-store album buckets in a grid through a cursor loader. onCreate builds
 * the BucketAdapter before onCreateView attaches it to the GridView. Each onResume sends request
 * 111 through sendRequest. The loader from onCreateLoader queries the bucket table. onLoadFinished
 * hands the resulting Cursor to the adapter's g method, and onLoaderReset passes null there.
 */
package app.ui2;

import com.tellevo.file.R;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import app.provider.schema.MediaStoreAlbumsBucketTable;

import com.tellevo.base.LoaderBaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import java.util.ArrayList;
import java.util.Stack;

public class AlbumGridFragment extends LoaderBaseFragment {
	public BucketAdapter adapter;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new BucketAdapter(getActivity());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent, so the container's layout parameters are not applied to the
		// root view.
		View view = inflater.inflate(R.layout.fragment_grid, null);
		((GridView) view.findViewById(R.id.gridViewAlbums)).setAdapter(adapter);
		return view;
	}

	@Override
	public final void loadData() {
	}

	@Override
	public final void onResume() {
		// The request goes out before super.onResume, on every resume and not just the first.
		sendRequest(new Request(111));
		super.onResume();
	}

	@Override
	public final void onRequestSuccess(Request request, Bundle resultData) {
	}

	@Override
	public final void onRequestError(Request request, Bundle resultData, int status) {

	}

	@Override
	public final void onLoadFinished(a2.b loader, Object data) {
		// The null check guards loader callbacks that arrive before onCreate has built the
		// adapter.
		if (adapter != null) {
			adapter.g((Cursor) data);
		}
	}

	@Override
	public final a2.b onCreateLoader(int id) {
		StringBuilder selection = new StringBuilder();
		ArrayList selectionArgs = new ArrayList();
		Stack whereClauses = new Stack();
		StringBuilder orderBy = new StringBuilder();
		whereClauses.push(true);
		// The builders stay empty, so the loader gets a null selection, an empty argument array
		// and a null sort order. The bucket table is therefore queried with no filter.
		return new a2.c_2(getActivity(), MediaStoreAlbumsBucketTable.contentUri, MediaStoreAlbumsBucketTable.projection,
				selection.length() == 0 ? null : selection.toString(), (String[]) selectionArgs.toArray(new String[0]), orderBy.length() == 0 ? null : orderBy.toString());
	}

	@Override
	public final void onLoaderReset(a2.b loader) {
		if (adapter != null) {
			adapter.g(null);
		}
	}
}
