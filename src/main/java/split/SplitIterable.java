/*
 * The pieces of a text split by a splitter (androidx.media3.session.m_2, the splitter of the
 * app's copy of the string helpers). The text is split on first use; callers read the pieces
 * either by iterating or as a list (FileTree walks a document id's path segments this way).
 */
package split;

import java.util.AbstractList;
import java.util.List;

public final class SplitIterable extends AbstractList<String> {
    public final androidx.media3.session.m_2 splitter;
    public final CharSequence sequence;
    private List pieces;

    public SplitIterable(androidx.media3.session.m_2 splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }

    private List pieces() {
        if (pieces == null) {
            pieces = splitter.g(sequence);
        }
        return pieces;
    }

    @Override
    public String get(int index) {
        return (String) pieces().get(index);
    }

    @Override
    public int size() {
        return pieces().size();
    }
}
