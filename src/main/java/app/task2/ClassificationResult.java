/*
 * One action offered for classified text: its title, content description, icon and the listener
 * that runs it.
 */
package app.task2;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ClassificationResult {
    public final String label;
    public final String description;
    public final Drawable icon;
    public final View.OnClickListener onClickListener;

    public ClassificationResult(String label, String description, Drawable icon, View.OnClickListener onClickListener) {
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.onClickListener = onClickListener;
    }
}
