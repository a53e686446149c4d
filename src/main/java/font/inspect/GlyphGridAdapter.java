/*
 * Feeds a RecyclerView grid from a codepoint array. onCreateViewHolder inflates item_glyph cells
 * as GlyphViewHolder, and onBindViewHolder fills each cell with the glyph in the shared typeface
 * and its U+ label, coloured from the public colour fields. The highlighted array and the colours
 * can be changed after construction and apply on the next bind.
 */
package font.inspect;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.file.R;

import java.util.Locale;

// Grid adapter showing one cell per codepoint, rendered in the given typeface.
public final class GlyphGridAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	// Fields - Codepoints to show.
	public final int[] codepoints;
	public final Typeface typeface;
	// Cells drawn dimmed when flagged.
	public boolean[] highlighted;

	/**
	 * ARGB colours; the defaults are opaque black text on opaque white.
	 */
	public int foregroundColor = 0xFF000000,
	backgroundColor = 0xFFFFFFFF;

	// Constructor

	public GlyphGridAdapter(Typeface typeface,
							int[] codepoints) {
		this.codepoints = codepoints;
		this.typeface = typeface;
	}

	@Override
	public int getItemCount() {
		return codepoints.length;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,
								 int position) {
		// The cast holds because onCreateViewHolder only creates GlyphViewHolder.
		GlyphViewHolder gvh = (GlyphViewHolder)holder;
		// Non-BMP codepoints come out as two UTF-16 chars via Character.toChars.
		int codepoint = codepoints[position];
		gvh.glyphCharView.setText(new String(Character.toChars(codepoint)));
		gvh.glyphCharView.setTypeface(typeface);
		// The hex value is padded to at least four digits, so 0x41 shows as U+0041 and 0x1F600 as
		// U+1F600.
		gvh.glyphCodeView.setText(String.format(Locale.ROOT, "U+%04X", codepoint));
		View v = gvh.itemView;
		v.setBackgroundColor(backgroundColor);
		// Flagged cells are drawn dimmed.
		boolean warn = (highlighted != null)
			&& (position < highlighted.length)
			&& highlighted[position];
		if (warn) {
			// Keeps the RGB of foregroundColor and forces alpha to 0x33, about 20% opacity; for
			// example, 0xFF336699 becomes 0x33336699.
			gvh.glyphCharView.setTextColor(0x33000000 | (foregroundColor & 0x00FFFFFF));
			gvh.glyphCodeView.setTextColor(0x33000000 | (foregroundColor & 0x00FFFFFF));
		} else {
			gvh.glyphCharView.setTextColor(foregroundColor);
			// The label uses alpha 0x80, about half opacity.
			gvh.glyphCodeView.setTextColor(0x80000000 | (foregroundColor & 0x00FFFFFF));
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
													  int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View v = inflater.inflate(R.layout.item_glyph, parent, false);
		return new GlyphViewHolder(v);
	}
}
