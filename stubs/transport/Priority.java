/*
 * Stand-in for datatransport's Priority under the name the callers use (their copy of the
 * transport context holds this one): the priorities of an event, in the library's order.
 */
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
