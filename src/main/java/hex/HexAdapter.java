/*
 * The hex viewer's rows for a file read through a page reader: each row shows its offset, the hex
 * of bytesPerRow bytes (an extra space after every 8) and their printable ASCII; the highlighted
 * search hit's row is marked.
 */
package hex;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.file.R;

import core.PageReader;

import java.io.IOException;

public final class HexAdapter extends hexview.HexAdapter {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public final PageReader reader;
    public final long length;
    public final int rowCount;

    public HexAdapter(PageReader reader, long length, int bytesPerRow) {
        super(Math.max(1, bytesPerRow));
        this.reader = reader;
        this.length = length;
        long rows = length <= 0 ? 0 : (length + this.bytesPerRow - 1) / this.bytesPerRow;
        this.rowCount = rows > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) rows;
    }

    @Override
    public int getItemCount() {
        return rowCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hex_line, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        long offset = (long) position * bytesPerRow;
        int count = (int) Math.min(bytesPerRow, Math.max(0L, length - offset));
        byte[] raw = new byte[bytesPerRow];
        int read = 0;
        if (count > 0) {
            try {
                read = ((ByteSource) reader.source).read(offset, raw, count);
            } catch (IOException e) {
                Log.w("HexAdapter", "read failed at " + offset, e);
            }
        }
        StringBuilder hex = new StringBuilder(bytesPerRow * 3 + bytesPerRow / 8);
        StringBuilder ascii = new StringBuilder(bytesPerRow);
        for (int i = 0; i < bytesPerRow; i++) {
            if (i > 0) {
                hex.append(' ');
                if (i % 8 == 0) {
                    hex.append(' ');
                }
            }
            if (i < read) {
                int value = raw[i] & 0xFF;
                hex.append(HEX_DIGITS[value >>> 4]).append(HEX_DIGITS[value & 0xF]);
                ascii.append(value >= 0x20 && value <= 0x7E ? (char) value : '.');
            } else {
                hex.append("  ");
            }
        }
        ((TextView) view.findViewById(R.id.hex_offset)).setText(String.format("%08X", offset));
        ((TextView) view.findViewById(R.id.hex_bytes)).setText(hex);
        ((TextView) view.findViewById(R.id.hex_ascii)).setText(ascii);
        boolean highlighted = highlightOffset >= offset && highlightOffset < offset + bytesPerRow;
        view.setBackgroundColor(highlighted ? Color.argb(0x40, 0xFF, 0xC1, 0x07) : Color.TRANSPARENT);
    }
}
