/*
 * A role of MultiAction that no caller reaches through this type; it declares no member.
 */
package holders;

public interface ActionHolder {
}
