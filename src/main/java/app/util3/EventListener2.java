/*
 * Callback that receives a SelectionDao event through onEvent.
 */
package app.util3;

import app.holder.SelectionDao;

public interface EventListener2 {
    void onEvent(SelectionDao event);
}
