package a30;

import android.view.View;
import android.widget.AdapterView;

import com.tellevo.file.activity.TextViewer;

/**
 * Item-selected listener shared by several spinners and chosen by kind. Kind 5 belongs to
 * TextViewer's glyph range spinner: the chosen position becomes the shown range. Nothing happens
 * when the selection is cleared.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Object owner;
    public final int kind;

    public SpinnerItemSelectedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 5) {
            TextViewer viewer = (TextViewer) owner;
            // showGlyphRange ignores positions outside the table and stores the index itself.
            if (position != viewer.glyphRangeIndex) {
                viewer.showGlyphRange(position);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
