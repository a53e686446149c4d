/*
 * Owner of the view that holds a screen's content.
 */
package app.callbacks;

import android.view.View;

public interface ContainerHost {
    View getContainer();
}
