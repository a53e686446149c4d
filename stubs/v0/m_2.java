/*
 * Stand-in for core's AccessibilityViewCommand under the short name m_2: the command an
 * accessibility action runs on its view (dismiss, expand or collapse). It is the real command
 * type; perform hands on to the view-only method, which the implementers spell either w or l
 * (each implements one of the two, and the other falls back to it).
 */
package v0;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface m_2 extends AccessibilityViewCommand {

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return w(view);
    }

    default boolean w(View view) {
        return l(view);
    }

    default boolean l(View view) {
        return w(view);
    }
}
