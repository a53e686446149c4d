/*
 * Handles the actions of the hotspot controller.
 */
package app.compat2;

public interface ActionHandler {
}
