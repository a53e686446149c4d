/*
 * Adapter with several roles. Around a client (Dropbox client, view or document callback) it keeps
 * the client as a and delegate, and getWidth gives the width of a view client. Built with an
 * activity, an executor and an authentication callback it is the biometric prompt of the app lock:
 * authenticate shows the system prompt with the lock's title, the app name and an exit button.
 * Around the folder screen it is the callback of a document create, which shows a failure's message.
 */
package app.compat2;

import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.R;

import java.util.concurrent.Executor;

public class CompatAdapter implements app.filebrowser2.FileSelectCallback {
    public Object a;
    public Object delegate;
    private BiometricPrompt prompt;
    private FragmentActivity activity;

    public CompatAdapter(Object client) {
        this.a = client;
        this.delegate = client;
    }

    public CompatAdapter(FragmentActivity activity, Executor executor, Object callback) {
        this.activity = activity;
        this.prompt = new BiometricPrompt(activity, executor, (BiometricPrompt.AuthenticationCallback) callback);
        this.a = prompt;
        this.delegate = prompt;
    }

    public void authenticate(Object promptInfo) {
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.setting_biometric_authentication))
                .setSubtitle(activity.getString(R.string.app_name))
                .setNegativeButtonText(activity.getString(R.string.exit))
                .build();
        prompt.authenticate(info);
    }

    public int getWidth() {
        return ((View) delegate).getWidth();
    }

    /** Lists the folder at path through the Dropbox client a: the first page, or the failure. */
    public app.sync.FolderListResult listFolder(String path) {
        try {
            return new app.sync.FolderListSuccess(files().g(path));
        } catch (hb.o_2 e) {
            return new app.sync.FolderListFailure(e);
        }
    }

    /** The next page of a folder listing after cursor, or the failure. */
    public app.sync.FolderListResult listFolderContinue(String cursor) {
        try {
            return new app.sync.FolderListSuccess(files().h(cursor));
        } catch (hb.o_2 e) {
            return new app.sync.FolderListFailure(e);
        }
    }

    // The files routes of the Dropbox client (k20.c_2, whose c holds the served client in b).
    private tb.g_2 files() {
        Object client = ((o1.h_2) ((k20.c_2) a).c).b;
        return new tb.g_2(((com.dropbox.core.v2.DbxClientV2) client).files());
    }

    @Override
    public void onPathSelected(String message) {
        ((app.filebrowser2.VFolderFragment) this.a).showMessage(message);
    }
}
