/* Stand-in for Dagger's Factory (a javax.inject Provider) under the name the callers use: get() supplies the value. */
package app.inject;

public interface Factory {
    Object get();
}
