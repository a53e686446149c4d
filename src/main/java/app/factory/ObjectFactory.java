/*
 * Single-method factory supplying objects; TaskFactory hands one to each CompositeHandler it
 * builds.
 */
package app.factory;

public interface ObjectFactory
{
    Object create();
}
