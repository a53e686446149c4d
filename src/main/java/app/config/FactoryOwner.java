/*
 * Keeps the instance its factory made last.
 */
package app.config;

import app.factory.Instance;

public class FactoryOwner {
    public Instance instance;
}
