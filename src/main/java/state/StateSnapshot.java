/*
 * A state made from a template: the version of the template it was made for, its root slot and
 * slots bound to a context, a copy of each slot, and a counter a reuse counts down.
 */
package state;

public class StateSnapshot implements State {
    public int version;
    public int counter;
    public Slot root;
    public Slot[] slots;
    public Slot[] copies;
}
