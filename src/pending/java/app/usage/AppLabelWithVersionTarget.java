/*
 * Builds the sunburst caption for an app once its bitmap arrives. The bitmap is scaled to 48 by 48
 * pixels and drawn over the leading "[app]" text, which is followed by title, the first
 * ObjectRef's element in parentheses, the second ObjectRef's element and suffix.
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

public final class AppLabelWithVersionTarget extends c_2 {
    public final CharSequence title;
    public final Ref.ObjectRef icon;
    public final Ref.ObjectRef secondIcon;
    public final String suffix;
    public final FragmentActivity context;
    public final AppUsageFragment fragment;

    public AppLabelWithVersionTarget(CharSequence title, Ref.ObjectRef icon, Ref.ObjectRef secondIcon, String suffix, FragmentActivity context, AppUsageFragment fragment) {
        super();
        this.title = title;
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.suffix = suffix;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void a(Object p0) {
        // The false filter flag scales by plain sampling, without smoothing.
        Object modified = Bitmap.createScaledBitmap((Bitmap) p0, 48, 48, false);
        // For example, title "Mail", first element "x", second element "y" and suffix "2 MB" give
        // "[app]Mail(x)y  2 MB". Both elements are read at this moment, and the span over
        // characters 0 to 5 replaces exactly "[app]".
        String label = "[app]" + title + "(" + icon.element + ")" + secondIcon.element + "  " + suffix;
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
