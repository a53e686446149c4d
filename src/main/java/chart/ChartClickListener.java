package chart;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.tellevo.file.view.treemap.impl.TMLayout;
import com.vanniktech.emoji.EmojiTextView;

public final class ChartClickListener implements View.OnClickListener {

    public final TMLayout layout;
    public final EmojiTextView label;
    public final ChartData2 data;

    public ChartClickListener(TMLayout layout, EmojiTextView label, ChartData2 data) {
        this.layout = layout;
        this.label = label;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Builds the toast text from the label text and the size as a double; for example, "docs"
        // and 1024 give "docs 1024.0".
        Context localTree = this.layout.getContext();
        CharSequence name = label.getText();
        double size = this.data.size;

        Toast.makeText(localTree, name + " " + size, Toast.LENGTH_SHORT).show();
    }
}
