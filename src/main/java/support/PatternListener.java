/*
 * Pattern listener of the secrecy screen's lock pattern (kind 25, SecrecyActivity): it keeps the
 * pattern drawn on the pad as a string of the dots' numbers ("0125"), which the screen's go-on
 * button checks against the saved one.
 */
package support;

import com.tellevo.file.view.LockPatternView;

import java.util.List;

public final class PatternListener implements LockPatternView.OnPatternListener {
    public final int kind;
    /** The pattern last drawn, null when cleared. */
    public String pattern;

    public PatternListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPatternStart() {
        this.pattern = null;
    }

    @Override
    public void onPatternCleared() {
        this.pattern = null;
    }

    @Override
    public void onPatternCellAdded(List<Integer> pattern) {
    }

    @Override
    public void onPatternDetected(List<Integer> pattern) {
        StringBuilder cells = new StringBuilder();
        for (int cell : pattern) {
            cells.append(cell);
        }
        this.pattern = cells.toString();
    }
}
