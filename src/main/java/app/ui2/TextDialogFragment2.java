/*
 * Shows a simple info dialog with a title and a body text whose http and https links open through
 * LinkClickableSpan. showTextDialog builds and shows such a dialog directly for an activity.
 * onCreateDialog builds the same layout from the fragment arguments key_title, key_text and
 * dismissFinishActivity. Both use linkifyUrls to replace the text's URLSpans. When
 * dismissFinishActivity is set, dismissing the fragment also finishes its activity.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.n_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.tellevo.base.TrackedDialogFragment;
import com.tellevo.file.R;

import app.dialog.DismissClickListener;
import app.dialog.DismissListener;

public class TextDialogFragment2 extends TrackedDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Read from the arguments in onCreateDialog; it stays false when there are no arguments.
     */
    public boolean dismissFinishActivity = false;

    public static void linkifyUrls(Activity activity, AppCompatTextView appCompatTextView) {
        // The movement method is set even when the text holds no spans at all.
        appCompatTextView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = appCompatTextView.getText();
        // Text that is not Spannable gets no span replacement.
        if (text instanceof Spannable) {
            int length = text.length();
            Spannable spannable = (Spannable) appCompatTextView.getText();
            URLSpan[] uRLSpanArr = spannable.getSpans(0, length, URLSpan.class);
            // Without any URLSpan, the method returns before making a copy.
            if (uRLSpanArr.length == 0) {
                return;
            }
            // The spans are replaced in a copy, which then becomes the view's text.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            for (URLSpan uRLSpan : uRLSpanArr) {
                if (uRLSpan != null) {
                    String url = uRLSpan.getURL();
                    if (!TextUtils.isEmpty(url) && (url.indexOf("http://") == 0 || url.indexOf("https://") == 0)) {
                        LinkClickableSpan linkClickableSpan = new LinkClickableSpan();
                        linkClickableSpan.activity = activity;
                        linkClickableSpan.url = url;
                        linkClickableSpan.lastClickTime = System.currentTimeMillis();
                        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. The original span is removed from
                        // the builder and the new one takes its range.
                        spannableStringBuilder.removeSpan(uRLSpan);
                        // The positions come from the original spannable, because the span has
                        // just been removed from the builder and no longer has a range there.
                        spannableStringBuilder.setSpan(linkClickableSpan, spannable.getSpanStart(uRLSpan), spannable.getSpanEnd(uRLSpan), 17);
                    }
                }
            }
            // The copy is set back whenever at least one URLSpan existed, even if none of them was
            // replaced.
            appCompatTextView.setText(spannableStringBuilder);
        }
    }

    public static void showTextDialog(Activity activity, String str, String str2) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_zxing_text, null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.tv);
        appCompatTextView.setText(str2);
        linkifyUrls(activity, appCompatTextView);
        n_2 builder = new n_2(activity);
        j_2 params = (j_2) builder.c;
        params.c = R.drawable.ic_info;
        params.e = str;
        params.u = inflate;
        // Only this path sets a DismissListener; the fragment version handles dismissal in
        // onDismiss instead.
        params.p = new DismissListener(activity);
        builder.D(R.string.alert_dialog_ok, new DismissClickListener(20));
        builder.G();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        String str;
        String str2 = null;
        Bundle arguments = getArguments();
        // Without arguments, both title and text stay null.
        if (arguments != null) {
            String string = arguments.getString("key_title");
            str2 = arguments.getString("key_text");
            this.dismissFinishActivity = arguments.getBoolean("dismissFinishActivity");
            str = string;
        } else {
            str = null;
        }
        FragmentActivity activity = getActivity();
        View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_zxing_text, null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.tv);
        appCompatTextView.setText(str2);
        linkifyUrls(activity, appCompatTextView);
        n_2 builder = new n_2(activity);
        j_2 params = (j_2) builder.c;
        params.c = R.drawable.ic_info;
        params.e = str;
        params.u = inflate;
        builder.D(R.string.alert_dialog_ok, new DismissClickListener(21));
        return builder.k();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        FragmentActivity activity;
        // The activity is finished only when the flag is set, the activity is present and it is
        // not already finishing. super.onDismiss runs in every case.
        if (this.dismissFinishActivity && (activity = getActivity()) != null && !activity.isFinishing()) {
            activity.finish();
        }
        super.onDismiss(dialogInterface);
    }
}
