package font.inspect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.file.R;

/**
 * Keeps the glyph and code views of one grid cell so binding skips repeated lookups.
 */
public final class GlyphViewHolder
extends RecyclerView.ViewHolder {

	// Fields - UI showing the rendered codepoint glyph.
	public final TextView glyphCharView,
	// UI showing the Unicode codepoint label.
	glyphCodeView;

	// Constructor

	public GlyphViewHolder(View v) {
		super(v);
		glyphCharView = (TextView) v.findViewById(R.id.glyphChar);
		glyphCodeView = (TextView) v.findViewById(R.id.glyphCode);
	}
}
