/*
 * Turns a loaded bitmap into an inline icon in front of a text. Kind 0, from the Whale
 * constructor, sets a menu item title with a 48 × 48 pixel icon. Kind 1, from the TextView
 * constructor, sets the view's text with an icon as tall as the view. Both replace the leading
 * "[app]" placeholder with an ImageSpan, and onResourceReady casts target according to kind.
 */
package com.tellevo.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.MenuItem;
import android.widget.TextView;

import target.SizedTarget;

public final class IconSpanTarget extends SizedTarget {
    public final Context context;
    public final String text;
    public final Object target;
    public final int kind;

    public IconSpanTarget(TextView textView, String str, Context context) {
        super();
        this.kind = 1;
        this.target = textView;
        this.text = str;
        this.context = context;
    }

    /**
     * A failed load leaves the existing title or text unchanged.
     */
    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    private final void onLoadFailed2(Drawable drawable) {
    }

    private final void onPrepareLoad(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                SpannableString spannableString = new SpannableString("[app]" + this.text);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 48, 48, false);
                // the icon replaces the "[app]" placeholder (first 5 chars)
                spannableString.setSpan(new ImageSpan((Whale) this.context, scaledBitmap), 0, 5, 33);
                ((MenuItem) this.target).setTitle(spannableString);
                break;
            default:
                Bitmap bitmap2 = (Bitmap) obj;
                TextView textView = (TextView) this.target;
                // Sizing to getHeight() makes the square icon match the view's height at the
                // moment the resource arrives.
                Bitmap scaledBitmap2 = Bitmap.createScaledBitmap(bitmap2, textView.getHeight(), textView.getHeight(), false);
                SpannableString spannableString2 = new SpannableString(dramerex.g_2.l("[app]", this.text));
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
                // placeholder is not covered by the span.
                spannableString2.setSpan(new ImageSpan(this.context, scaledBitmap2), 0, 5, 33);
                textView.setText(spannableString2);
                break;
        }
    }

    public IconSpanTarget(Whale whale, String str, MenuItem menuItem) {
        super();
        this.kind = 0;
        this.context = whale;
        this.text = str;
        this.target = menuItem;
    }
}
