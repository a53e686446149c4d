/*
 * Stand-in for a Firebase component factory (Firebase's component graph is not served under these
 * names): create() makes the component (LogTagCache's gives the executor bundle of its wrapper).
 * As a Kotlin object it is reached through instance, and create(app) makes a fresh component for
 * an app each call: a provider of that app (Dagger's InstanceFactory stand-in), since the graph it
 * would start belongs to crash reporting, which is not served.
 */
package factory;

import firebase.AppHandle;

import inject.ComponentHolder;

public interface ComponentFactory {
    /** The object the callers reach the factory through; its create() makes a fresh component. */
    ComponentFactory instance = () -> new Object();

    Object create();

    static Object create(AppHandle app) {
        return new ComponentHolder(app);
    }
}
