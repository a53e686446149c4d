/*
 * A factory of one component of the app's component graph (Firebase's ComponentFactory as the
 * app names it): getComponent builds it from the container, which gives the dependencies.
 */
package factories;

import app.core2.FragmentMemoryBinding;

public interface InstanceFactory {
    Object getComponent(FragmentMemoryBinding container);
}
