/*
 * The pages of Turn's book: the text file mapped into bookBuffer, read a paragraph (up to a line
 * feed) at a time and broken into lines that fit visibleWidth. pageBegin and pageEnd are the byte
 * offsets of the page shown; pageDown reads the lines from pageEnd on, prePage steps back one
 * page, and drawText paints the page's lines over the background.
 */
package pageturn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.File;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

public class BookPageFactory {
    public File bookFile;
    public MappedByteBuffer bookBuffer;
    public int bookLength;
    public int pageBegin;
    public int pageEnd;
    public Bitmap background;
    public Vector<String> lines;
    public int fontSize;
    public int backgroundColor;
    public int marginWidth;
    public int marginHeight;
    public int width;
    public int height;
    public Paint paint;
    public int visibleWidth;
    public int lineCount;
    public boolean isFirstPage;
    public boolean isLastPage;

    /** The bytes of the paragraph that starts at from, its line feed included. */
    private byte[] paragraphForward(int from) {
        int end = from;
        while (end < bookLength) {
            if (bookBuffer.get(end++) == '\n') {
                break;
            }
        }
        byte[] bytes = new byte[end - from];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = bookBuffer.get(from + i);
        }
        return bytes;
    }

    /** The bytes of the paragraph that ends just before to (its own line feed included). */
    private byte[] paragraphBack(int to) {
        int start = to - 1;
        while (start > 0 && bookBuffer.get(start - 1) != '\n') {
            start--;
        }
        start = Math.max(0, start);
        byte[] bytes = new byte[to - start];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = bookBuffer.get(start + i);
        }
        return bytes;
    }

    /** Breaks one paragraph into the lines that fit visibleWidth; an empty paragraph is one empty line. */
    private Vector<String> breakLines(String paragraph) {
        Vector<String> out = new Vector<>();
        if (paragraph.isEmpty()) {
            out.add("");
        }
        while (!paragraph.isEmpty()) {
            int n = Math.max(1, paint.breakText(paragraph, true, visibleWidth, null));
            out.add(paragraph.substring(0, n));
            paragraph = paragraph.substring(n);
        }
        return out;
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8).replace("\r", "").replace("\n", "");
    }

    /** Reads the lines of one page from pageEnd on and moves pageEnd past them. */
    public Vector<String> pageDown() throws IOException {
        Vector<String> page = new Vector<>();
        while (page.size() < lineCount && pageEnd < bookLength) {
            byte[] bytes = paragraphForward(pageEnd);
            pageEnd += bytes.length;
            Vector<String> paragraph = breakLines(text(bytes));
            while (!paragraph.isEmpty() && page.size() < lineCount) {
                page.add(paragraph.remove(0));
            }
            if (!paragraph.isEmpty()) {
                // The rest of the paragraph starts the next page.
                StringBuilder rest = new StringBuilder();
                for (String line : paragraph) {
                    rest.append(line);
                }
                pageEnd -= rest.toString().getBytes(StandardCharsets.UTF_8).length
                        + (bytes.length > 0 && bytes[bytes.length - 1] == '\n' ? 1 : 0)
                        + (bytes.length > 1 && bytes[bytes.length - 2] == '\r' ? 1 : 0);
            }
        }
        return page;
    }

    /** Moves pageBegin back one page and reads that page; at the start of the book only isFirstPage is set. */
    public void prePage() throws IOException {
        if (pageBegin <= 0) {
            pageBegin = 0;
            isFirstPage = true;
            return;
        }
        isFirstPage = false;
        int lineTotal = 0;
        int begin = pageBegin;
        // The byte size of each line read back, the last line of a paragraph with its line end.
        Vector<Integer> back = new Vector<>();
        while (lineTotal < lineCount && begin > 0) {
            byte[] bytes = paragraphBack(begin);
            begin -= bytes.length;
            Vector<String> paragraph = breakLines(text(bytes));
            Vector<Integer> sizes = new Vector<>();
            int rest = bytes.length;
            for (int i = 0; i < paragraph.size(); i++) {
                int size = i == paragraph.size() - 1 ? rest : paragraph.get(i).getBytes(StandardCharsets.UTF_8).length;
                sizes.add(size);
                rest -= size;
            }
            back.addAll(0, sizes);
            lineTotal += paragraph.size();
        }
        // Lines beyond one page at the top belong to the page before.
        while (back.size() > lineCount) {
            begin += back.remove(0);
        }
        pageBegin = Math.max(0, begin);
        pageEnd = pageBegin;
        lines.clear();
        lines = pageDown();
    }

    /** Paints the page's lines (read first if there are none) over the background. */
    public void drawText(Canvas canvas) {
        if (lines.isEmpty()) {
            try {
                lines = pageDown();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (background != null) {
            canvas.drawBitmap(background, 0.0f, 0.0f, null);
        } else {
            canvas.drawColor(backgroundColor);
        }
        int y = marginHeight;
        for (String line : lines) {
            y += fontSize;
            canvas.drawText(line, marginWidth, y, paint);
        }
    }
}
