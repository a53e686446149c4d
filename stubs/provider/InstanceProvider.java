/*
 * Stand-in for a dependency injection provider (javax.inject's Provider, as Dagger-made code
 * uses it) under the name the callers use: provide gives an instance of what it provides.
 */
package provider;

public interface InstanceProvider {
    Object provide();
}
