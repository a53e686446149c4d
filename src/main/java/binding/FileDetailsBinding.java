/*
 * Views of the cloud file details dialog, built in code: a scroll view holding a vertical column
 * with the thumbnail row on top and the name, size, date, hash, type and details lines below it.
 * inflate adds the root to parent when attach is set.
 */
package binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class FileDetailsBinding {
    public final ScrollView rootView;
    public final LinearLayout thumbnailRow;
    public final ImageView thumbnailImage;
    public final TextView nameText;
    public final TextView sizeText;
    public final TextView dateText;
    public final TextView hashText;
    public final TextView typeText;
    public final TextView detailsText;

    private FileDetailsBinding(ScrollView rootView, LinearLayout thumbnailRow, ImageView thumbnailImage,
            TextView nameText, TextView sizeText, TextView dateText, TextView hashText, TextView typeText,
            TextView detailsText) {
        this.rootView = rootView;
        this.thumbnailRow = thumbnailRow;
        this.thumbnailImage = thumbnailImage;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.hashText = hashText;
        this.typeText = typeText;
        this.detailsText = detailsText;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FileDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        int thumbSize = (int) (96 * density);

        ScrollView root = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding, padding, 0);
        root.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout thumbnailRow = new LinearLayout(context);
        ImageView thumbnailImage = new ImageView(context);
        thumbnailImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnailRow.addView(thumbnailImage, new LinearLayout.LayoutParams(thumbSize, thumbSize));
        column.addView(thumbnailRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView[] lines = new TextView[6];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = new TextView(context);
            lines[i].setTextIsSelectable(true);
            column.addView(lines[i], new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (attach && parent != null) {
            parent.addView(root);
        }
        return new FileDetailsBinding(root, thumbnailRow, thumbnailImage, lines[0], lines[1], lines[2], lines[3],
                lines[4], lines[5]);
    }
}
