/*
 * Stands in for javax.inject's Provider under the name the injected components use: gives an
 * instance of what it provides.
 */
package app.provider;

public interface ValueProvider {
    Object get();
}
