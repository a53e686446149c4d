// Stand-in for a Firebase component marker interface under the name the callers use.
package app.components;

public interface TypedComponent {
}
