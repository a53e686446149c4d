/*
 * Shows album buckets in a grid: the fragment builds an AlbumAdapter on creation, binds it to the
 * grid when its view is inflated, and feeds it cursors from a loader over AlbumBucketUris. Each
 * resume also launches a request through BaseRequestFragment, whose result callbacks are left
 * empty here.
 */
package app.ui;

import com.tellevo.file.R;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.tellevo.base.BaseRequestFragment;
import com.tellevo.datadroid.requestmanager.Request;
import java.util.ArrayList;
import java.util.Stack;

public class AlbumGridFragment extends BaseRequestFragment {
    public AlbumAdapter albumAdapter;

    @Override
    public final void onRequestCancelled() {
    }

    @Override
    public final void onRequestError(Request request, Bundle bundle, int i2) {
    }

    @Override
    public final void onRequestFinished(Request request, Bundle bundle) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created in onCreate, before onCreateView runs, so the grid always receives a non-null
        // adapter.
        this.albumAdapter = new AlbumAdapter(getActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With a null root the inflated layout is not attached here; the returned view is attached
        // by the fragment machinery.
        View inflate = layoutInflater.inflate(R.layout.fragment_grid, null);
        ((GridView) inflate.findViewById(R.id.gridViewAlbums)).setAdapter(this.albumAdapter);
        return inflate;
    }

    @Override
    public final void onResume() {
        // A fresh Request is launched on every resume, not just the first one.
        launchRequest(new Request(111));
        super.onResume();
    }

    @Override
    public final void onLoadFinished(a2.b loader, Object obj) {
        Cursor cursor = (Cursor) obj;
        androidx.cursoradapter.widget.CursorAdapter adapter = this.albumAdapter;
        if (adapter != null) {
            adapter.changeCursor(cursor);
        }
    }

    @Override
    public final a2.b onCreateLoader(int i2) {
        StringBuilder sb2 = new StringBuilder();
        ArrayList arrayList = new ArrayList();
        Stack stack = new Stack();
        StringBuilder sb3 = new StringBuilder();
        stack.push(Boolean.TRUE);
        Activity activity = getActivity();
        Uri uri = oe.AlbumBucketUris.CONTENT_URI;
        // The builders and list stay empty, so the loader always queries with a null selection, an
        // empty argument array and a null sort order.
        return new a2.c_2(activity, uri, oe.AlbumBucketUris.PROJECTION, sb2.length() == 0 ? null : sb2.toString(), (String[]) arrayList.toArray(new String[arrayList.size()]), sb3.length() != 0 ? sb3.toString() : null);
    }

    @Override
    public final void onLoaderReset(a2.b loader) {
        androidx.cursoradapter.widget.CursorAdapter adapter = this.albumAdapter;
        if (adapter != null) {
            // Mirrors onLoadFinished with null in place of a cursor.
            adapter.changeCursor(null);
        }
    }
}
