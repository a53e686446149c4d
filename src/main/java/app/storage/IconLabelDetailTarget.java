/*
 * Draws an app line into the fragment's sunburstText once an image load delivers its bitmap. a
 * shrinks the bitmap to a 48 by 48 icon and puts it over the "[app]" prefix of a label built from
 * the app name, both held values and the summary. The second constructor accepts LongArrayRef
 * holders and converts them to v_2 holders. e ignores the cleared callback, so a cleared load
 * leaves the last label in place.
 */
package app.storage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import g00.k_2;
import g00.v_2;

import media.thumb.AppUsageBinding;

import target.c_2;

public final class IconLabelDetailTarget extends c_2 {
    public final CharSequence appName;
    public final v_2 value;
    public final String summary;
    public final FragmentActivity activity;
    public final AppUsageFragment fragment;
    public final v_2 detailValue;

    public IconLabelDetailTarget(CharSequence appName,
                                 v_2 value,
                                 v_2 detailValue,
                                 String summary,
                                 FragmentActivity activity,
                                 AppUsageFragment fragment) {

        super();
        this.appName = appName;
        this.value = value;
        this.detailValue = detailValue;
        this.summary = summary;
        this.activity = activity;
        this.fragment = fragment;
    }

    /** For callers that keep the two values in runtime.LongArrayRef holders (their value), set before the load. */
    public IconLabelDetailTarget(CharSequence appName,
                                 runtime.LongArrayRef value,
                                 runtime.LongArrayRef detailValue,
                                 String summary,
                                 FragmentActivity activity,
                                 AppUsageFragment fragment) {
        // Each holder's value field is read once here and copied into a new v_2. Reassigning
        // value.value or detailValue.value afterwards does not change the label.
        this(appName, refOf(value.value), refOf(detailValue.value), summary, activity, fragment);
    }

    private static v_2 refOf(Object value) {
        v_2 ref = new v_2(0);
        ref.a = value;
        return ref;
    }

    @Override
    public void e(Drawable placeholder) {
        // 无需处理 cleared 回调
    }

    @Override
    public void a(Object resource) {

        Bitmap raw = (Bitmap) resource;
        // The bitmap is scaled to a fixed 48 by 48 without filtering, whatever its original size
        // or aspect ratio.
        Bitmap iconScaled = Bitmap.createScaledBitmap(raw, 48, 48, false);

        // Example: appName "Maps", value.a 120, detailValue.a 3 and summary "ok" give
        // "[app]Maps(120)3  ok". A null field prints as "null".
        String result = "[app]" + appName + "(" + value.a + ")" + detailValue.a + "  " + summary;

        SpannableString span = new SpannableString(result);
        // The span from 0 to 5 covers exactly the five characters of "[app]", so the icon replaces
        // that prefix and the rest stays as text.
        span.setSpan(new ImageSpan(activity, iconScaled),
                0,
                5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AppUsageBinding binding = fragment.binding;
        if (binding == null) {
            k_2.n("binding");
            throw null;
        }
        TextView tv = binding.sunburstText;
        tv.setText(span);
    }
}
