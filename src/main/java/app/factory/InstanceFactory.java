/*
 * Creates the owner's instance anew on each call.
 */
package app.factory;

public interface InstanceFactory {
    Instance create();
}
