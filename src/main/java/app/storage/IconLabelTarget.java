/*
 * Draws an app line into the fragment's sunburstText when an image load delivers its bitmap. a
 * scales the bitmap to a 48 by 48 icon and lays it over the "[app]" prefix of a label made from
 * the name, one held value and the summary. The second constructor takes a LongArrayRef holder
 * instead of a v_2. e does nothing on clear, so the previous label remains.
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

public final class IconLabelTarget extends c_2 {
    public final CharSequence appName;
    public final v_2 value;
    public final String summary;
    public final FragmentActivity activity;
    public final AppUsageFragment fragment;

    public IconLabelTarget(CharSequence appName,
                           v_2 value,
                           String summary,
                           FragmentActivity activity,
                           AppUsageFragment fragment) {
        super();
        this.appName = appName;
        this.value = value;
        this.summary = summary;
        this.activity = activity;
        this.fragment = fragment;
    }

    /** For callers that keep the value in a runtime.LongArrayRef holder (its value), set before the load. */
    public IconLabelTarget(CharSequence appName,
                           runtime.LongArrayRef value,
                           String summary,
                           FragmentActivity activity,
                           AppUsageFragment fragment) {
        // value.value is read once and copied into a new v_2, so later reassignment of the
        // holder's field is not reflected.
        this(appName, refOf(value.value), summary, activity, fragment);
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
        // Scaling to a fixed 48 by 48 ignores the source aspect ratio, and filtering is off.
        Bitmap iconScaled = Bitmap.createScaledBitmap(raw, 48, 48, false);

        // Example: appName "Maps", value.a 120 and summary "ok" give "[app]Maps(120)  ok".
        String result = "[app]" + appName + "(" + value.a + ")" + "  " + summary;

        SpannableString span = new SpannableString(result);
        // Covers indices 0 to 5, exactly the "[app]" prefix, so the icon stands in for those
        // characters.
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
