/*
 * The views of the folder size dialog that the counting tasks update: the line with the running
 * count (progressText, hidden once the count is done) and the line with the final summary
 * (resultText).
 */
package views;

import android.view.View;

public final class SizeDialogViews {
    public final View progressText;
    public final View resultText;

    public SizeDialogViews(View progressText, View resultText) {
        this.progressText = progressText;
        this.resultText = resultText;
    }
}
