/*
 * Builds the sunburst caption for an app once its bitmap arrives. The bitmap is scaled to 48 by 48
 * pixels and drawn in place of the leading "[app]" text, which is followed by title, the
 * ObjectRef's current element in parentheses and suffix.
 */
package app.usage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.binding.CrashSettingsLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import target.c_2;
import app.storage.AppUsageFragment;

public final class AppLabelTarget extends c_2 {
    public final CharSequence title;
    public final Ref.ObjectRef icon;
    public final String suffix;
    public final FragmentActivity context;
    public final AppUsageFragment fragment;

    public AppLabelTarget(CharSequence title, Ref.ObjectRef icon, String suffix, FragmentActivity context, AppUsageFragment fragment) {
        super();
        this.title = title;
        this.icon = icon;
        this.suffix = suffix;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void a(Object p0) {
        // The false filter flag scales by plain sampling, without smoothing.
        Object modified = Bitmap.createScaledBitmap((Bitmap) p0, 48, 48, false);
        // For example, title "Mail", element "x" and suffix "2 MB" give "[app]Mail(x)  2 MB". The
        // span over characters 0 to 5 covers exactly the five characters of "[app]". The element
        // is read now, not when this object was built.
        String label = "[app]" + title + "(" + icon.element + ")  " + suffix;
        SpannableString spannableString = new SpannableString(label);
        spannableString.setSpan(new ImageSpan(context, (Bitmap) modified), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CrashSettingsLoader binding = fragment.binding;
        if (binding != null) {
            ((TextView) binding.tvSunburstAppUsage).setText(spannableString);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Does nothing, so a call here leaves the caption as it was.
     */
    @Override
    public void e(Drawable p0) {
    }
}
