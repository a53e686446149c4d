/*
 * Stands in for androidx.core's KeyEventDispatcher.Component under the name the callers use: a
 * component whose superDispatchKeyEvent dispatches a key event the framework's way. It is the
 * served interface itself.
 */
package viewsupport;

import androidx.core.view.KeyEventDispatcher;

public interface KeyEventComponent extends KeyEventDispatcher.Component {
}
