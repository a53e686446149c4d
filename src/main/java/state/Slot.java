/*
 * One slot of a state template: bind gives the slot for a context, and copy a second slot of the
 * same kind that a state keeps beside the bound one.
 */
package state;

public interface Slot {
    Slot bind(StateContext context);

    Slot copy();
}
