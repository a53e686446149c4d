/*
 * Stands in for javax.inject's Provider under the name the holder callbacks use: gives an
 * instance of what it provides.
 */
package app.provider;

public interface InstanceProvider {
    Object get();
}
