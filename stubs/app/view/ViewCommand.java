// Stand-in for androidx.core's AccessibilityViewCommand under the name the callers use (ViewPager2's "page left"
// accessibility action): the command a view performs; perform hands on to scrollToPrevious.
package app.view;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewCommand extends AccessibilityViewCommand {
    boolean scrollToPrevious(View view);

    @Override
    default boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return scrollToPrevious(view);
    }
}
