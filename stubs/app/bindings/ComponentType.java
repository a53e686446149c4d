// Stand-in for a Firebase component's dependency type under the name the callers use (class token for a
// component container lookup); nothing is read from it.
package app.bindings;

public class ComponentType {
}
