package dramerex;

import android.content.DialogInterface;

import java.util.List;

import com.tellevo.file.activity.MarkdownViewerActivity;

/**
 * Kind 12: the Markdown viewer's theme dialog. The chosen theme is stored under "theme" in the
 * "markdown_viewer" preferences (where onCreate reads it), kept as the activity's theme and applied
 * to the page; the dialog then closes.
 */
public final class ThemeClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MarkdownViewerActivity activity;
    public final List themes;

    public ThemeClickListener(int kind, MarkdownViewerActivity activity, List themes) {
        this.kind = kind;
        this.activity = activity;
        this.themes = themes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which >= 0 && which < themes.size()) {
            String name = String.valueOf(themes.get(which));
            activity.getSharedPreferences("markdown_viewer", 0).edit().putString("theme", name).apply();
            activity.theme = name;
            activity.applyTheme(name);
        }
        dialog.dismiss();
    }
}
