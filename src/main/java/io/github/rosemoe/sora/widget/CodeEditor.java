// Stands in for sora-editor's CodeEditor (not served), as the text editor screen (BaseEditorActivity,
// TextEditorActivity) uses it: a plain-text editing view in a fixed-width font, with no line wrap,
// its text kept as lines (getText().a, g(line)), positions given as line and column (X, B), undo and
// redo (a0, V) over the undo manager the menu reads (d0.f), cursor moves (Q up, N down, O left,
// P right), optional word wrap and line numbers (B shown, L pinned to the left edge) and a searcher.
// Language and colour scheme are kept as set; the stand-in draws no highlighting, and the magnifier
// flag (P) is only kept. The editor's other versions (cy.a languages, my.c_2 text in d0, oy/ny
// searchers) are not served here.
package io.github.rosemoe.sora.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.Layout;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import java.util.ArrayList;

import app.core2.FragmentMemoryBinding;
import app.core2.MemoryHandle;
import app.language.EditorLanguage;
import app.editor.EditorRenderer;
import app.sora.ColorScheme;
import app.sora.Searcher;
import editortext.BaseViewModel;

public class CodeEditor extends EditText {
    /** Told of the editor's text again after a colour scheme change (with d0). */
    public FragmentMemoryBinding e0;
    public final TextHandle d0 = new TextHandle(this);
    /** Line numbers shown. */
    public boolean B = true;
    /** Line numbers pinned to the left edge while the text scrolls sideways. */
    public boolean L;
    /** Magnifier on. */
    public boolean P = true;
    /** The renderer whose cached line nodes the span tasks update (SDK 29 and later). */
    public final EditorRenderer M0 = new EditorRenderer();
    /** Read by the span task on versions before SDK 29, where it only redraws. */
    public static int P0;
    /** The sora part a posted task (app.tasks2.TaskRunnable kind 27) calls b() on. */
    public final Unrecovered p0 = new Unrecovered();

    private EditorLanguage editorLanguage;
    private ColorScheme colorScheme;
    private Object eventListener;
    private Searcher searcher;

    private boolean replaying;
    private Paint lineNumberPaint;
    private String pendingRemoved;

    public CodeEditor(Context context) {
        this(context, null);
    }

    public CodeEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEditableFactory(new Editable.Factory() {
            @Override
            public Editable newEditable(CharSequence source) {
                return new Content(source);
            }
        });
        Editable initial = super.getText();
        setText(initial == null ? "" : initial.toString());
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setHorizontallyScrolling(true);
        setGravity(Gravity.TOP | Gravity.START);
        setTypeface(Typeface.MONOSPACE);
        lineNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineNumberPaint.setTypeface(Typeface.MONOSPACE);
        lineNumberPaint.setTextAlign(Paint.Align.RIGHT);
        updateGutter();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                pendingRemoved = s.subSequence(start, start + count).toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (replaying || d0 == null || !d0.f.undoEnabled) {
                    return;
                }
                BaseViewModel history = d0.f;
                while (history.actions.size() > history.stackPointer) {
                    history.actions.remove(history.actions.size() - 1);
                }
                history.actions.add(new Edit(start, pendingRemoved, s.subSequence(start, start + count).toString()));
                history.stackPointer = history.actions.size();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** A new text starts a new edit history. */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (d0 != null) {
            d0.f.actions.clear();
            d0.f.stackPointer = 0;
        }
        if (lineNumberPaint != null) {
            updateGutter();
        }
    }

    @Override
    public Content getText() {
        Editable text = super.getText();
        return text instanceof Content ? (Content) text : null;
    }

    public void setEditorLanguage(EditorLanguage language) {
        this.editorLanguage = language;
    }

    public EditorLanguage getEditorLanguage() {
        return editorLanguage;
    }

    public void setColorScheme(ColorScheme scheme) {
        this.colorScheme = scheme;
        invalidate();
    }

    public ColorScheme getColorScheme() {
        return colorScheme;
    }

    /** The screen's editor event listener; kept for the screen, the stand-in reports no events. */
    public void setEventListener(Object listener) {
        this.eventListener = listener;
    }

    public void setWordwrap(boolean wrap) {
        setHorizontallyScrolling(!wrap);
    }

    public void setLineNumberEnabled(boolean enabled) {
        B = enabled;
        updateGutter();
    }

    public void setPinLineNumber(boolean pinned) {
        L = pinned;
        invalidate();
    }

    public void setMagnifierEnabled(boolean enabled) {
        P = enabled;
    }

    /** Leaves room on the left for the line numbers when they are shown. */
    private void updateGutter() {
        Content content = getText();
        int gutter = 0;
        if (B && content != null) {
            lineNumberPaint.setTextSize(getTextSize());
            gutter = (int) Math.ceil(lineNumberPaint.measureText(String.valueOf(content.a.size()) + "  "));
        }
        if (gutter != getPaddingLeft()) {
            setPadding(gutter, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
        invalidate();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (lineNumberPaint != null) {
            updateGutter();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        Content content = getText();
        if (!B || layout == null || content == null) {
            return;
        }
        lineNumberPaint.setColor(getCurrentHintTextColor());
        float right = (L ? getScrollX() : 0) + getPaddingLeft() - lineNumberPaint.measureText(" ");
        int top = getExtendedPaddingTop();
        // Only the visible rows are numbered; a wrapped row that does not start a line gets none.
        int first = layout.getLineForVertical(Math.max(0, getScrollY() - top));
        int last = layout.getLineForVertical(getScrollY() - top + getHeight());
        for (int row = first; row <= last; row++) {
            int start = layout.getLineStart(row);
            if (start == 0 || content.charAt(start - 1) == '\n') {
                String number = String.valueOf(content.lineOf(start) + 1);
                canvas.drawText(number, right, top + layout.getLineBaseline(row), lineNumberPaint);
            }
        }
    }

    public void setTypefaceText(Typeface typeface) {
        setTypeface(typeface);
    }

    public void setLigatureEnabled(boolean enabled) {
        setFontFeatureSettings(enabled ? null : "'liga' 0, 'calt' 0");
    }

    public Searcher getSearcher() {
        if (searcher == null) {
            searcher = new Searcher(this);
        }
        return searcher;
    }

    public boolean isEditable() {
        return isEnabled();
    }

    /** Puts text in place of the selection; the cursor goes selectionOffset characters into it. */
    public void insertText(String text, int selectionOffset) {
        Content content = getText();
        if (content == null) {
            return;
        }
        int start = Math.min(getSelectionStart(), getSelectionEnd());
        int end = Math.max(getSelectionStart(), getSelectionEnd());
        if (start < 0) {
            start = end = content.length();
        }
        content.replace(start, end, text);
        setSelection(Math.max(0, Math.min(content.length(), start + selectionOffset)));
    }

    /** Moves the cursor to line and column (both from 0), showing it if makeVisible. */
    public void X(int line, int column, boolean makeVisible) {
        Content content = getText();
        if (content == null) {
            return;
        }
        int offset = content.offsetOf(line, column);
        setSelection(offset);
        if (makeVisible) {
            bringPointIntoView(offset);
        }
    }

    /** The cursor as line and column. */
    public Cursor getCursor() {
        Content content = getText();
        int offset = Math.max(0, getSelectionStart());
        if (content == null) {
            return new Cursor(new CharPosition(0, 0));
        }
        int line = content.lineOf(offset);
        return new Cursor(new CharPosition(line, offset - content.lineStart(line)));
    }

    /** The text position under a point of the view: the line in the high 32 bits, the column in the low. */
    public long B(float x, float y) {
        Content content = getText();
        int offset = Math.max(0, getOffsetForPosition(x, y));
        if (content == null) {
            return 0L;
        }
        int line = content.lineOf(offset);
        int column = offset - content.lineStart(line);
        return ((long) line << 32) | (column & 0xFFFFFFFFL);
    }

    /** Selects the word the cursor stands in. */
    public void E() {
        Content content = getText();
        if (content == null) {
            return;
        }
        int cursor = Math.max(0, getSelectionEnd());
        int start = cursor;
        int end = cursor;
        while (start > 0 && isWordChar(content.charAt(start - 1))) {
            start--;
        }
        while (end < content.length() && isWordChar(content.charAt(end))) {
            end++;
        }
        if (start < end) {
            setSelection(start, end);
        }
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }

    /** Undo. */
    public void a0() {
        BaseViewModel history = d0.f;
        if (history.undoEnabled && history.stackPointer > 0) {
            history.stackPointer--;
            replay((Edit) history.actions.get(history.stackPointer), true);
        }
    }

    /** Redo. */
    public void V() {
        BaseViewModel history = d0.f;
        if (history.undoEnabled && history.stackPointer < history.actions.size()) {
            replay((Edit) history.actions.get(history.stackPointer), false);
            history.stackPointer++;
        }
    }

    private void replay(Edit edit, boolean undo) {
        Content content = getText();
        if (content == null) {
            return;
        }
        String remove = undo ? edit.inserted : edit.removed;
        String insert = undo ? edit.removed : edit.inserted;
        replaying = true;
        try {
            content.replace(edit.start, Math.min(content.length(), edit.start + remove.length()), insert);
        } finally {
            replaying = false;
        }
        setSelection(Math.min(content.length(), edit.start + insert.length()));
    }

    /** Cursor one line up. */
    public void Q() {
        moveLine(-1);
    }

    /** Cursor one line down. */
    public void N() {
        moveLine(1);
    }

    /** Cursor one character left. */
    public void O() {
        int cursor = getSelectionEnd();
        if (cursor > 0) {
            setSelection(cursor - 1);
        }
    }

    /** Cursor one character right. */
    public void P() {
        int cursor = getSelectionEnd();
        if (cursor >= 0 && cursor < length()) {
            setSelection(cursor + 1);
        }
    }

    private void moveLine(int delta) {
        Layout layout = getLayout();
        int cursor = getSelectionEnd();
        if (layout == null || cursor < 0) {
            return;
        }
        int line = layout.getLineForOffset(cursor);
        int target = line + delta;
        if (target < 0 || target >= layout.getLineCount()) {
            return;
        }
        int offset = layout.getOffsetForHorizontal(target, layout.getPrimaryHorizontal(cursor));
        Selection.setSelection(getText(), offset);
        bringPointIntoView(offset);
    }

    /** The editor's text handle as the screen holds it: f is its undo manager. */
    public static class TextHandle extends MemoryHandle {
        public final BaseViewModel f = new BaseViewModel();
        private final CodeEditor editor;

        TextHandle(CodeEditor editor) {
            this.editor = editor;
        }

        /** The number of characters of a line of the editor's text, without its line break. */
        public int g(int line) {
            Content content = editor.getText();
            return content == null ? 0 : content.g(line);
        }
    }

    /** A text position: b the line, c the column (both from 0). */
    /**
     * A renamed sora-editor part whose type and work can't be recovered from the tree (nothing
     * names it); its called member only throws.
     */
    public static final class Unrecovered {
        public void b() {
            throw new UnsupportedOperationException("the sora-editor part behind CodeEditor.p0 can't be recovered");
        }
    }

    public static final class CharPosition {
        public final int b;
        public final int c;

        CharPosition(int line, int column) {
            this.b = line;
            this.c = column;
        }
    }

    /** The cursor: c is where it stands (the start of the selection). */
    public static final class Cursor {
        public final CharPosition c;

        Cursor(CharPosition position) {
            this.c = position;
        }
    }

    /** One change of the text, as the undo history keeps it. */
    private static final class Edit {
        final int start;
        final String removed;
        final String inserted;

        Edit(int start, String removed, String inserted) {
            this.start = start;
            this.removed = removed == null ? "" : removed;
            this.inserted = inserted;
        }
    }

    /**
     * The editor's text: an Editable that also keeps where each line starts (a, one entry a line).
     */
    public static class Content extends SpannableStringBuilder {
        public ArrayList<Integer> a;

        public Content(CharSequence text) {
            super(text);
            indexLines();
        }

        @Override
        public SpannableStringBuilder replace(int start, int end, CharSequence tb, int tbstart, int tbend) {
            SpannableStringBuilder result = super.replace(start, end, tb, tbstart, tbend);
            indexLines();
            return result;
        }

        private void indexLines() {
            ArrayList<Integer> starts = new ArrayList<>();
            starts.add(0);
            int length = length();
            for (int i = 0; i < length; i++) {
                if (charAt(i) == '\n') {
                    starts.add(i + 1);
                }
            }
            a = starts;
        }

        public int lineStart(int line) {
            return a.get(Math.max(0, Math.min(line, a.size() - 1)));
        }

        /** The number of characters of a line, without its line break. */
        public int g(int line) {
            int index = Math.max(0, Math.min(line, a.size() - 1));
            int end = index + 1 < a.size() ? a.get(index + 1) - 1 : length();
            return end - a.get(index);
        }

        public int lineOf(int offset) {
            int low = 0;
            int high = a.size() - 1;
            while (low < high) {
                int mid = (low + high + 1) >>> 1;
                if (a.get(mid) <= offset) {
                    low = mid;
                } else {
                    high = mid - 1;
                }
            }
            return low;
        }

        public int offsetOf(int line, int column) {
            int index = Math.max(0, Math.min(line, a.size() - 1));
            return a.get(index) + Math.max(0, Math.min(column, g(index)));
        }

        /** Replaces the text from (startLine, startColumn) to (endLine, endColumn) with text. */
        public void l(int startLine, int startColumn, CharSequence text, int endLine, int endColumn) {
            replace(offsetOf(startLine, startColumn), offsetOf(endLine, endColumn), text);
        }
    }
}
