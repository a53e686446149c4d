// Stand-in for a Firebase component under the name the callers use: made by its registrar from the dependency
// the container gives for ComponentType, which it keeps.
package app.bindings;

public class ComponentBinder {
    public final Object dependency;

    public ComponentBinder(Object dependency) {
        this.dependency = dependency;
    }
}
