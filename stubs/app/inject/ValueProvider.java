/* Stand-in for Play Core's generated provider of the app update manager (dagger Provider, obfuscated in the library) under the name the callers use. */
package app.inject;

public interface ValueProvider {
    Object provideAppUpdateManager();
}
