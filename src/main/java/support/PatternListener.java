/*
 * Pattern listener of the secrecy screen's lock pattern (kind 25, SecrecyActivity): it is built
 * with no owner, so the pattern drawn there is only shown and the screen moves on through its
 * go-on button; the pattern events change nothing.
 */
package support;

import com.tellevo.file.view.LockPatternView;

import java.util.List;

public final class PatternListener implements LockPatternView.OnPatternListener {
    public final int kind;

    public PatternListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPatternStart() {
    }

    @Override
    public void onPatternCleared() {
    }

    @Override
    public void onPatternCellAdded(List<Integer> pattern) {
    }

    @Override
    public void onPatternDetected(List<Integer> pattern) {
    }
}
