/*
 * Image-load target for the cleaner screen that puts a loaded bitmap in front of a text label on
 * the storage dashboard. When the bitmap arrives, it is scaled to 48 by 48 pixels and wrapped in
 * an ImageSpan over the first five characters of the built string. The result goes on label7 when
 * type is 0, or on label9 for any other type.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import dramerex.g_2;
import app.screen.StorageDashboardBinding;
import g00.k_2;
import target.SizedTarget;

public final class ImageSpanTarget extends SizedTarget {
    /**
     * Zero targets label7 and any other value targets label9; the same split also picks the
     * failure hook.
     */
    public final int type;
    public final String text;

    public final androidx.fragment.app.FragmentActivity context;

    public final CleanerFragment fragment;

    public ImageSpanTarget(String text, androidx.fragment.app.FragmentActivity activity, CleanerFragment fragment, int type) {
        this.type = type;
        this.text = text;
        this.context = activity;
        this.fragment = fragment;
    }

    private void showPlaceholder(Drawable errorDrawable) {
    }

    private void showError(Drawable errorDrawable) {
    }

    /**
     * Both placeholder hooks are empty, so a failed load leaves the label unchanged (clearing is
     * SizedTarget's own no-op).
     */
    @Override
    public void onLoadFailed(Drawable placeholder) {
        int i = this.type;
        if (i != 0) {
            showError(placeholder);
        } else {
            showPlaceholder(placeholder);
        }
    }

    @Override
    public void onResourceReady(Object resource) {
        int i = this.type;
        if (i != 0) {
            // Scaling uses no filtering; the resource is cast to Bitmap, so any other resource
            // type throws here.
            Bitmap bitmap = Bitmap.createScaledBitmap((Bitmap) resource, 48, 48, false);
            SpannableString updatedText = new SpannableString(g_2.l("[app]", this.text));
            // Span end 5 is the length of the literal "[app]"; flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not join the
            // image span.
            updatedText.setSpan(new ImageSpan(this.context, bitmap), 0, 5, 33);
            StorageDashboardBinding binding = this.fragment.binding;
            if (binding != null) {
                binding.label9.setText(updatedText);
                return;
            } else {
                // A null binding ends in a thrown exception rather than a skipped update.
                k_2.n("binding");
                throw null;
            }
        } else {
            Bitmap bitmap = Bitmap.createScaledBitmap((Bitmap) resource, 48, 48, false);
            SpannableString updatedText = new SpannableString(g_2.l("[app]", this.text));
            updatedText.setSpan(new ImageSpan(this.context, bitmap), 0, 5, 33);
            StorageDashboardBinding binding = this.fragment.binding;
            if (binding != null) {
                binding.label7.setText(updatedText);
            } else {
                k_2.n("binding");
                throw null;
            }
        }
    }
}
