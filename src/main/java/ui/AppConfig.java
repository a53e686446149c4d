/*
 * The views of the folder-count row of the properties dialog, as the folder fragment's counter
 * fills them: sizeText the total size, countText the file and folder counts, imageView the
 * loading image (hidden once the count is done).
 */
package ui;

import android.widget.ImageView;
import android.widget.TextView;

public final class AppConfig {
    public TextView sizeText;
    public TextView countText;
    public ImageView imageView;
}
