/*
 * Marks an object the app's component framework registers (TaggedHolder is one); the framework
 * reads no member through this type.
 */
package components;

public interface Component {
}
