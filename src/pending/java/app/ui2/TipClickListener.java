/*
 * Copies the server address shown in the settings tip to the clipboard and shows it in a short
 * toast.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * Click on the server address tip: copies the address to the clipboard.
 */
public final class TipClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public TipClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CharSequence text = this.fragment.binding.summaryText.getText();
        // An empty or null tip means no address yet, so the click copies nothing and shows no
        // toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Context context = v.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service nothing is copied and no toast appears, so the toast only
        // confirms a real copy.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("url", text));
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
