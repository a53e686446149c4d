/*
 * The listener of a media source of the app's media player copy: it hears when the format of the
 * data delivered for a window's period changes.
 */
package source;

public interface SourceEventListener {

    void onFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData);
}
