/*
 * Click listener that searches the fragment's current folder for the keyword "apk", ignoring case,
 * by sending a request through the fragment.
 */
package app.ui2;

import android.view.View;

import com.tellevo.datadroid.requestmanager.Request;

public final class ApkSearchClickListener implements View.OnClickListener {
    public final FileBrowserFragment2 viewer;

    public ApkSearchClickListener(FileBrowserFragment2 fileListFragment) {
        this.viewer = fileListFragment;
    }

    @Override 
    public final void onClick(View view) {
        boolean copyPending = FileBrowserFragment2.copyPending;
        FileBrowserFragment2 fileListFragment = this.viewer;
        String path = fileListFragment.currentPath;
        // Request type 161 carries three keys: the absolute folder path, the keyword and the
        // ignoreCase flag; the fragment's sendRequest handles the result.
        Request request = new Request(161);
        request.putString("absPath", path);
        request.putString("keyword", "apk");
        request.putBoolean("ignoreCase", true);
        fileListFragment.sendRequest(request);
    }
}
