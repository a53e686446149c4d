/*
 * Makes a component from the container it may take its dependencies from (the app's copy of the
 * component framework): MediaThumbnailer builds its version publisher this way.
 */
package components;

import app.core2.FragmentMemoryBinding;

public interface ComponentCreator {
    Object getComponents(FragmentMemoryBinding registry);
}
