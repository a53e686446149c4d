package watchers;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.RadioGroup;

import app.ui.HttpServerFragment;
import com.tellevo.file.R;
import forms.WebDavForm;

/**
 * Text watcher of the server screens; kind selects the target: 6 the HTTP server settings
 * (HttpServerFragment, its protocol field), 13 the "Add WebDAV Server" form (forms.WebDavForm, its
 * server address field). Other kinds do nothing. Another version of app.ui.TextChangeWatcher, whose
 * kinds 6 and 13 take other targets.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextChangeWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 6: {
                HttpServerFragment fragment = (HttpServerFragment) this.target;
                Context context = fragment.getContext();
                // With no context nothing changes. useHttps becomes true only when the text
                // equals the https string exactly; the certificate views are hidden again.
                if (context == null) {
                    return;
                }
                String https = context.getString(R.string.https);
                fragment.useHttps = https.equals(editable != null ? String.valueOf(editable) : null);
                fragment.hideCertViews();
                return;
            }
            case 13: {
                WebDavForm form = (WebDavForm) this.target;
                if (editable == null) {
                    return;
                }
                String url = editable.toString();
                // The protocol radio follows the address prefix (case-sensitive); any other text
                // leaves the selection as it was.
                if (!TextUtils.isEmpty(url) && url.startsWith("https://")) {
                    ((RadioGroup) form.protocolGroup).check(R.id.https);
                } else if (!TextUtils.isEmpty(url) && url.startsWith("http://")) {
                    ((RadioGroup) form.protocolGroup).check(R.id.http);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
