/*
 * Makes an instance from the component container it may take its dependencies from (the app's
 * copy of the component framework).
 */
package components;

import app.core2.FragmentMemoryBinding;

public interface InstanceFactory {
    Object create(FragmentMemoryBinding container);
}
