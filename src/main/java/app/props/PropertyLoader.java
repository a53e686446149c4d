/*
 * Loads the properties shown in a PropertyDialogFragment; the loaded info and details are written
 * into the fragment's dialog on the main thread.
 */
package app.props;

import app.ui2.PropertyDialogFragment;

public class PropertyLoader {
    public final PropertyDialogFragment fragment;

    public PropertyLoader(PropertyDialogFragment fragment) {
        this.fragment = fragment;
    }
}
