/*
 * An object an InstanceFactory creates for its owner.
 */
package app.factory;

public interface Instance {
}
