package commands;

import android.view.View;

/**
 * A command performed on a view, telling whether it was handled (app.ui.DispatchCallback answers
 * perform).
 */
public interface ViewCommand {
    boolean perform(View view);
}
