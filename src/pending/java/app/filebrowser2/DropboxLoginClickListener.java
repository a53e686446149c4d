/*
 * Starts a Dropbox sign-in from a click and then shows the fragment's Dropbox view model. The view
 * model is flagged as loading and given a weak reference to the activity. A test VIEW intent for
 * the app's db- scheme then checks that exactly one activity, in this app's package, handles it.
 * Only then are the auth settings stored on AuthActivity and AuthActivity started. Finally the
 * fragment switches to the view model, whether or not sign-in began.
 */
package app.filebrowser2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.dropbox.core.android.AuthActivity;

import app.sync.DropboxFileViewModel;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class DropboxLoginClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;

    public DropboxLoginClickListener(VFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VFolderFragment folder = this.fragment;
        DropboxFileViewModel loadingVm = folder.dropboxVmInFragment;
        // A null dropboxVmInFragment ends the click with an exception, here and at each later read
        // of the field.
        if (loadingVm == null) {
            g00.k_2.n("dropboxVmInFragment");
            throw null;
        }
        // isLoading is set before the activity check, so it is true even when no sign-in starts.
        loadingVm.isLoading = true;
        Context activity = folder.getActivity();
        if (activity != null) {
            DropboxFileViewModel vm = folder.dropboxVmInFragment;
            if (vm == null) {
                g00.k_2.n("dropboxVmInFragment");
                throw null;
            }
            vm.activityRef = new WeakReference<>(activity);
            app.compat2.CompatAdapter pendingRequest = DropboxFileViewModel.pendingRequest;
            ly.i sessionStore = new ly.i(8);
            Collection scopes = (Collection) ArraysKt.asList(new String[]{"account_info.read", "files.content.read",
                    "files.content.write", "files.metadata.read", "files.metadata.write"});
            Object authState = AuthActivity.b_2;
            Intent intent = new Intent("android.intent.action.VIEW");
            String scheme = "db-".concat("YOUR_DROPBOX_APP_KEY");
            intent.setData(Uri.parse(scheme + "://1/connect"));
            List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
            g00.k_2.e(list, "pm.queryIntentActivities(testIntent, 0)");
            // With no handler for the scheme, an IllegalStateException is thrown and the
            // view-model switch below never runs.
            if (list.size() == 0) {
                String message = "URI scheme in your app's manifest is not set up correctly. You should have a "
                        + AuthActivity.class.getName() + " with the scheme: " + scheme;
                throw new IllegalStateException(message.toString());
            }
            // With two or more handlers, a warning dialog is shown and AuthActivity is not
            // started, but the view-model switch below still runs.
            if (list.size() > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Security alert");
                builder.setMessage("Another app on your phone may be trying to pose as the app you are currently using. The malicious app can't access your account, but linking to Dropbox has been disabled as a precaution. Please contact support@dropbox.com.");
                builder.setPositiveButton("OK", new dd.b(7));
                builder.show();
            } else {
                ResolveInfo info = list.get(0);
                // The single handler has to resolve to an activity in this app's package;
                // otherwise an IllegalStateException is thrown.
                if ((info != null ? info.activityInfo : null) == null
                        || !g00.k_2.a(activity.getPackageName(), info.activityInfo.packageName)) {
                    String message = "There must be a " + AuthActivity.class.getName()
                            + " within your app's package registered for your URI scheme (" + scheme
                            + "). However, it appears that an activity in a different package is registered for that scheme instead. If you have multiple apps that all want to use the same accesstoken pair, designate one of them to do authentication and have the other apps launch it and then retrieve the token pair from it.";
                    throw new IllegalStateException(message.toString());
                }
                Charset charset = ob.i.a;
                StringBuilder sb = new StringBuilder();
                int i = 0;
                // Joins the scopes with single spaces, giving "account_info.read
                // files.content.read files.content.write files.metadata.read
                // files.metadata.write".
                for (String scope : (Collection<String>) scopes) {
                    if (i > 0) {
                        sb.append(" ");
                    }
                    sb.append(scope);
                    i++;
                }
                String scopeString = sb.toString();
                hb.r_2 mode = hb.r_2.e;
                // The settings are stored in the static AuthActivity.d before the start intent is
                // sent.
                AuthActivity.d = new jb.a_2(sz.s_2.a, sessionStore, mode, scopeString);
                activity.startActivity(new Intent(activity, AuthActivity.class));
            }
        }
        DropboxFileViewModel viewModel = folder.dropboxVmInFragment;
        if (viewModel == null) {
            g00.k_2.n("dropboxVmInFragment");
            throw null;
        }
        // switchViewModel gets false when this view model is already current and true otherwise.
        if (viewModel.equals(folder.currentViewModel)) {
            DropboxFileViewModel current = folder.dropboxVmInFragment;
            if (current == null) {
                g00.k_2.n("dropboxVmInFragment");
                throw null;
            }
            folder.switchViewModel(current, false);
            return;
        }
        DropboxFileViewModel current2 = folder.dropboxVmInFragment;
        if (current2 != null) {
            folder.switchViewModel(current2, true);
        } else {
            g00.k_2.n("dropboxVmInFragment");
            throw null;
        }
    }
}
