/*
 * Stands in for two helpers of the mobile ads SDK (obfuscated, not served) under its short name m_2:
 * j(amount, unit, key) makes the default of a duration flag, the Duration of that amount (boxed, as
 * the flag reader hands it back), and l(context, layout, text) shows a text in an overlay layout.
 * Ads are not served, so this is a plain stand-in: no flag is read here.
 */
package dramerex;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class m_2 {
    private m_2() {
    }

    /** The flag's default: amount in unit as a boxed Duration; key names the flag. */
    public static Object j(long amount, DurationUnit unit, String key) {
        long raw = DurationKt.toDuration(amount, unit);
        try {
            // Duration is an inline class: Kotlin's own box method makes the object.
            return Duration.class.getMethod("box-impl", long.class).invoke(null, raw);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds a view showing text to layout. */
    public static void l(Context context, FrameLayout layout, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        layout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
