/*
 * Adapter with several roles. Around a client (Dropbox client, view or document callback) it keeps
 * the client as a and delegate, and getWidth gives the width of a view client. Built with an
 * activity, an executor and an authentication callback it is the biometric prompt of the app lock:
 * authenticate shows the system prompt with the lock's title, the app name and an exit button.
 */
package app.compat2;

import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.R;

import java.util.concurrent.Executor;

public class CompatAdapter {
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
}
