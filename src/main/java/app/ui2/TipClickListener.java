package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.screen.SettingsBinding;
import app.ui.HttpServerFragment;

/**
 * Click on the server address tip: copies the address to the clipboard. The HTTP server screen
 * (HttpServerFragment) has the same tip and uses it too.
 */
public final class TipClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final HttpServerFragment serverFragment;

    public TipClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
        this.serverFragment = null;
    }

    public TipClickListener(HttpServerFragment serverFragment) {
        this.fragment = null;
        this.serverFragment = serverFragment;
    }

    @Override
    public final void onClick(View v) {
        SettingsBinding binding = this.fragment != null ? this.fragment.binding : this.serverFragment.binding;
        CharSequence text = binding.summaryText.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Context context = v.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("url", text));
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
