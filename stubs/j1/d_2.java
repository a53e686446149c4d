// Stands in for androidx.draganddrop's DropAffordanceHighlighter (not served) under a short name:
// while an accepted drag is over the drop view, the view gets a rounded outline in the highlight
// colour. b(minSdk, context) checks that the platform can take drops.
package j1;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.DragEvent;
import android.view.View;

public final class d_2 {
    public final View view;
    public final Object mimePredicate;
    public final boolean acceptsFolders;
    public final int color;
    public final int cornerRadius;

    public d_2(View view, Object mimePredicate, boolean acceptsFolders, int color, int cornerRadius) {
        this.view = view;
        this.mimePredicate = mimePredicate;
        this.acceptsFolders = acceptsFolders;
        this.color = color;
        this.cornerRadius = cornerRadius;
    }

    public static void b(int minSdk, Context context) {
        if (Build.VERSION.SDK_INT < minSdk) {
            throw new IllegalStateException("Drag and drop needs API level " + minSdk);
        }
    }

    // Shows the outline from drag entered to drag exited or ended; returns whether the event was
    // one of these.
    public boolean onDrag(DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_ENTERED:
                GradientDrawable outline = new GradientDrawable();
                outline.setStroke(4, this.color);
                outline.setCornerRadius(this.cornerRadius);
                this.view.setForeground(outline);
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
            case DragEvent.ACTION_DRAG_ENDED:
                this.view.setForeground(null);
                return true;
            default:
                return false;
        }
    }
}
