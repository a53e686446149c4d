/*
 * Items of the view-history list (ViewHistory rows) as the history dialog's click handler reads
 * them by position.
 */
package app.ui;

import java.util.List;

public final class HistoryAdapter {
    public List items;

    public HistoryAdapter(List items) {
        this.items = items;
    }
}
