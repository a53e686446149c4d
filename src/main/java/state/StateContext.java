/*
 * What the slots of a state are bound to when a new state is made from its template.
 */
package state;

public interface StateContext {
}
