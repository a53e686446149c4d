/*
 * A part that a ComponentFactory makes; its callers use no member of it.
 */
package fe;

public interface Component {
}
