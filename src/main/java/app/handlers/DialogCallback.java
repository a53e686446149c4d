/*
 * The OK button of the "Add WebDAV Server" dialog that the main screen opens
 * (app.dispatch.TaskRunnable kind 12), over the dialog's form. As the other versions of this
 * dialog do: an empty server field puts an error on its layout; otherwise the protocol comes from
 * the typed prefix or the radio button, the host is the part before the first slash and the rest
 * is the folder (ending in a slash), and the user name and password are left out when the
 * anonymous box is checked. The server is listed off the main thread; when that works, the new
 * WebDAV entry is posted on the app's event bus and the dialog closes, otherwise the error is
 * shown. kind is kept as the callers give it.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.dialogs.ButtonCallback;
import app.dialogs.Dialog2;
import app.dialogs.DialogButtonType;
import app.webdav.WebDavForm;

import cn.talbetor.greendao.RemoteItem;

import com.google.android.material.textfield.TextInputLayout;
import com.tellevo.file.R;
import com.tellevo.file.file.WebDavFile;

public final class DialogCallback implements ButtonCallback {
    public final int kind;
    public final WebDavForm form;

    public DialogCallback(int kind, WebDavForm form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public void onButtonClicked(final Dialog2 dialog, DialogButtonType which) {
        WebDavForm form = this.form;
        final String user;
        final String password;
        if (((CheckBox) form.anonymousCheck).isChecked()) {
            user = null;
            password = null;
        } else {
            user = ((EditText) form.usernameInput).getText().toString();
            password = ((EditText) form.passwordInput).getText().toString();
        }
        String input = ((TextView) form.serverInput).getText().toString();
        if (TextUtils.isEmpty(input)) {
            TextInputLayout layout = (TextInputLayout) form.pathLayout;
            if (layout != null) {
                layout.setError("Please input address");
                ((TextView) form.serverInput).requestFocus();
            }
            return;
        }
        String protocol = "http://";
        if (input.startsWith("http://")) {
            input = input.substring(7);
        } else if (input.startsWith("https://")) {
            input = input.substring(8);
            protocol = "https://";
        } else if (((RadioGroup) form.protocolGroup).getCheckedRadioButtonId() == R.id.https) {
            protocol = "https://";
        }
        String host = input;
        String path = "/";
        if (input.contains("/")) {
            host = input.substring(0, input.indexOf('/'));
            path = input.substring(input.indexOf('/'));
        }
        if (!path.endsWith("/")) {
            path = path + "/";
        }
        Log.e("WebDAVDialogHelper", "ip: " + host + "  path:" + path);
        final String url = protocol + host;
        final String folder = path;
        final WebDavFile server = new WebDavFile();
        server.init(user, password, url, folder, null);
        final TextView infoText = (TextView) form.infoText;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                server.listDirectory(null);
                main.post(() -> {
                    RemoteItem item = new RemoteItem();
                    item.setProtocolPrefix("WebDAV  ");
                    item.setUsername(user);
                    item.setPassword(password);
                    item.setIp(url);
                    item.setPath(folder);
                    filechange.ActionDispatcher.getInstance().sendResult(item);
                    dialog.dismiss();
                    if (infoText != null) {
                        infoText.setVisibility(View.GONE);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                main.post(() -> {
                    if (infoText != null) {
                        infoText.setVisibility(View.VISIBLE);
                        infoText.setText(String.valueOf(e.getMessage()));
                    } else {
                        Toast.makeText(dialog.getContext(), String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
