/*
 * The font viewer's glyph grid: one cell a code point, the character drawn in the font's
 * typeface above its "U+XXXX" code, in the viewer's text and background colours. A code point
 * the typeface has no glyph for (missing) is shown faded.
 */
package font;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.file.R;

import java.util.Locale;

public final class GlyphAdapter extends RecyclerView.Adapter<GlyphAdapter.Holder> {
    public final Typeface typeface;
    public final int[] codePoints;
    public boolean[] missing;
    public int textColor = 0xFF000000;
    public int backgroundColor = 0xFFFFFFFF;

    public GlyphAdapter(Typeface typeface, int[] codePoints) {
        this.typeface = typeface;
        this.codePoints = codePoints;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_glyph, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        int codePoint = codePoints[position];
        holder.itemView.setBackgroundColor(backgroundColor);
        holder.glyph.setTypeface(typeface);
        holder.glyph.setText(new String(Character.toChars(codePoint)));
        holder.glyph.setTextColor(textColor);
        holder.code.setText(String.format(Locale.ROOT, "U+%04X", codePoint));
        holder.code.setTextColor(textColor);
        boolean isMissing = missing != null && position < missing.length && missing[position];
        holder.itemView.setAlpha(isMissing ? 0.35f : 1f);
    }

    @Override
    public int getItemCount() {
        return codePoints == null ? 0 : codePoints.length;
    }

    /** The character and code views of one cell. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView glyph;
        public final TextView code;

        public Holder(View itemView) {
            super(itemView);
            glyph = itemView.findViewById(R.id.glyphChar);
            code = itemView.findViewById(R.id.glyphCode);
        }
    }
}
