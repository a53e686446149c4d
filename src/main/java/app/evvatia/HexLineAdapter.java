/*
 * Renders a byte source as a hex dump list, with one RecyclerView row per fixed-width line of
 * bytes. The constructor clamps the line width and derives the row count from the file size.
 * onBindViewHolder fetches a row's bytes from source into the holder's reusable buffers and
 * formats the offset, hex and ASCII columns. The search state in matchOffsets, matchLength and
 * currentMatchOffset is set from outside and read on every bind, so rows show new highlights only
 * once they are rebound.
 */
package app.evvatia;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.session.legacy.k0;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.CallbackHolder;
import app.label.IconLetterProvider;
import app.support5.ViewFinder;

import com.tellevo.evvatia.R;

import java.io.IOException;

public final class HexLineAdapter extends hexview.HexAdapter
        implements IconLetterProvider {
    /**
     * Shared zero-length default, so binding can test matchOffsets.length without a null check.
     */
    public static final long[] EMPTY_LONGS = new long[0];

    public final k0 source;
    public final long fileSize;
    public final int bytesPerLine;
    public final int lineCount;
    /**
     * Number of bytes each match covers; it is added to a match offset to find where that match's
     * highlight ends.
     */
    public int matchLength;
    // sorted byte offsets of the search matches
    public long[] matchOffsets = EMPTY_LONGS;
    /** Offset of the match the user is on; painted with a distinct color, -1 if none. */
    public long currentMatchOffset = -1;

    public HexLineAdapter(k0 source, long fileSize, int bytesPerLine) {
        super(bytesPerLine >= 1 ? Math.min(bytesPerLine, 64) : 1);
        this.source = source;
        this.fileSize = fileSize;
        // clamped to 1..64, the capacity of the holder buffers
        this.bytesPerLine = bytesPerLine >= 1 ? Math.min(bytesPerLine, 64) : 1;
        // Ceiling division, then capped because item counts are int: a 100-byte file at 16 bytes
        // per line gives 7 lines, the last holding 4 bytes, and an empty or negative size gives
        // none.
        long lines = fileSize <= 0 ? 0 : (fileSize + this.bytesPerLine - 1) / this.bytesPerLine;
        this.lineCount = lines > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) lines;
    }

    @Override
    public int getItemCount() {
        return lineCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hex_line, parent, false);
        int id;
        // id records the last view looked up, so when one is missing the exception names that
        // view's resource.
        TextView ascii = (TextView) ViewFinder.findView(view, (id = R.id.hex_ascii));
        if (ascii != null) {
            TextView bytes = (TextView) ViewFinder.findView(view, (id = R.id.hex_bytes));
            if (bytes != null) {
                TextView offset = (TextView) ViewFinder.findView(view, (id = R.id.hex_offset));
                if (offset != null) {
                    // The binding keeps the root as primary, ASCII as secondary, hex as tertiary
                    // and offset as quaternary, and onBindViewHolder relies on that order.
                    CallbackHolder binding = new CallbackHolder((LinearLayout) view, ascii, bytes, offset);
                    return new HexLineViewHolder(binding);
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        HexLineViewHolder holder = (HexLineViewHolder) holder0;
        int bytesPerLine = this.bytesPerLine;
        // Multiplying as long keeps offsets correct on files larger than int range.
        long offset = (long) position * bytesPerLine;
        long remaining = fileSize - offset;
        // Clamped to 0..bytesPerLine, so only the final line is short, for example 4 of 16 bytes.
        remaining = Math.min(bytesPerLine, Math.max(0L, remaining));
        int lineLength = (int) remaining;
        byte[] raw = holder.rawBytes;
        char[] ascii = holder.asciiChars;
        char[] hex = holder.hexChars;
        CallbackHolder binding = holder.binding;
        int read = 0;

        if (lineLength > 0) {
            try {
                // The returned count is treated as the number of valid bytes in raw; on
                // IOException the row still shows its offset, with blank columns.
                read = source.i(offset, raw, lineLength);
            } catch (IOException e) {
                Log.w("HexLineAdapter", "read failed at " + offset, e);
                read = 0;
            }
        }

        ((TextView) binding.quaternary).setText(HexUtils.toHex(offset));

        int hexPos = 0;
        // Every line gets bytesPerLine slots, and unread ones are padded with spaces so short
        // lines keep the same width: 16 bytes give 32 digits, 15 separators and one extra gap
        // before byte 8, 48 chars in all.
        for (int i = 0; i < bytesPerLine; i++) {
            if (i > 0) {
                hex[hexPos++] = ' ';
                if (i % 8 == 0) {
                    hex[hexPos++] = ' ';
                }
            }
            if (i < read) {
                int value = raw[i] & 0xFF;
                hex[hexPos++] = HexUtils.HEX_DIGITS[value >>> 4];
                hex[hexPos++] = HexUtils.HEX_DIGITS[value & 0xF];
            } else {
                hex[hexPos++] = ' ';
                hex[hexPos++] = ' ';
            }
        }

        for (int i = 0; i < read; i++) {
            int value = raw[i] & 0xFF;
            // Bytes outside printable ASCII 0x20..0x7E are shown as '.'.
            ascii[i] = (value >= 0x20 && value <= 0x7E) ? (char) value : '.';
        }

        String hexStr = new String(hex, 0, hexPos);
        String asciiStr = new String(ascii, 0, read);
        CharSequence hexCs = hexStr;
        CharSequence asciiCs = asciiStr;
        int start = -1;
        int end = -1;
        if (read > 0 && matchOffsets.length > 0) {
            long lineEnd = offset + read;
            // first match at or after the line offset
            int lo = 0;
            int hi = matchOffsets.length;
            while (lo < hi) {
                int mid = (lo + hi) >>> 1;
                if (matchOffsets[mid] < offset) {
                    lo = mid + 1;
                } else {
                    hi = mid;
                }
            }
            // One range per line: the first match that starts within the bytes read. Its end is
            // clipped to read, so a match running onto the next line is cut at this line's end.
            if (lo < matchOffsets.length && matchOffsets[lo] < lineEnd) {
                start = (int) (matchOffsets[lo] - offset);
                end = (int) Math.min(read, matchOffsets[lo] + matchLength - offset);
            }
        }

        if (start >= 0 && end > start) {
            Context context = holder.itemView.getContext();
            // The current-match colour is chosen when currentMatchOffset lies anywhere in this
            // line's bytes, not only at the painted match.
            boolean isCurrentMatch = currentMatchOffset >= offset
                    && currentMatchOffset < offset + read;
            int color = context.getColor(isCurrentMatch
                    ? R.color.hex_viewer_match_current : R.color.hex_viewer_match);
            // end is passed as highlightRange's length argument, where it acts as an exclusive end
            // index.
            hexCs = highlightRange(hexStr, start, end, color, true);
            asciiCs = highlightRange(asciiStr, start, end, color, false);
        }

        ((TextView) binding.tertiary).setText(hexCs);
        ((TextView) binding.secondary).setText(asciiCs);
    }

    /**
     * Returns line with one background span from start to the exclusive end given in length, both
     * as byte indices; for the hex column they are first converted to character columns.
     */
    public static CharSequence highlightRange(String line, int start, int length,
                                               int color, boolean hex) {
        SpannableString spannable = new SpannableString(line);
        if (hex) {
            // map byte indices to hex columns: three chars per byte plus one extra space per group of 8
            start = start / 8 + start * 3;
            length--;
            // The end maps through the last highlighted byte plus its two digits: bytes 2..4
            // (start 2, end 5) give columns 6 to 14, and byte 8 starts at column 25 because of the
            // group gap.
            length = length / 8 + length * 3 + 2;
        }
        // Out-of-range indices return the unstyled string instead of letting setSpan throw.
        if (start < 0 || start >= length || length > line.length()) {
            return line; // safety net
        }
        spannable.setSpan(new BackgroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public String getOffsetLabel(int position) {
        // The same hex text the row's offset column shows, computed from the position without
        // binding the row.
        long offset = (long) position * bytesPerLine;
        return HexUtils.toHex(offset);
    }
}
