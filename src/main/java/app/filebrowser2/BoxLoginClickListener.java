/*
 * Starts a Box sign-in when clicked and then shows the fragment's Box file view model. When the
 * fragment has an activity and a Box view model, it builds an OAuth authorization URL and passes
 * it, parsed to a Uri, along with the activity to e2.t_2(2).a().x. Whether or not an activity is
 * present, it then switches the fragment to the Box view model if one exists.
 */
package app.filebrowser2;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import box.BoxFileViewModel;

import com.box.sdk.BoxAPIConnection;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.UUID;
import kotlin.collections.ArraysKt;

public final class BoxLoginClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;

    public BoxLoginClickListener(VFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VFolderFragment folder = this.fragment;
        boolean firstResume = VFolderFragment.firstResume;
        FragmentActivity activity = folder.getActivity();
        if (activity != null) {
            if (folder.fileViewModel != null) {
                new WeakReference<>(activity);
            }
            if (folder.fileViewModel != null) {
                // Both read-only and read-write access to the root are requested, and a fresh
                // random UUID is used as the state on every click.
                List scopes = ArraysKt.asList(new String[]{"root_readonly", "root_readwrite"});
                URL authorizationURL = BoxAPIConnection.getAuthorizationURL("YOUR_BOX_CLIENT_ID",
                        URI.create("oauth://boxinandroid"), UUID.randomUUID().toString(), scopes);
                new e2.t_2(2).a().x(activity, Uri.parse(authorizationURL.toString()));
            }
        }
        BoxFileViewModel fileViewModel3 = folder.fileViewModel;
        if (fileViewModel3 != null) {
            // The two branches differ only in the flag they pass: false when the Box view model is
            // already current, true otherwise.
            if (fileViewModel3.equals(folder.currentViewModel)) {
                BoxFileViewModel fileViewModel4 = folder.fileViewModel;
                g00.k_2.c(fileViewModel4);
                folder.switchViewModel(fileViewModel4, false);
                return;
            }
            BoxFileViewModel fileViewModel5 = folder.fileViewModel;
            g00.k_2.c(fileViewModel5);
            folder.switchViewModel(fileViewModel5, true);
        }
    }
}
