/*
 * Stand-in for datatransport's Priority under the name the callers use (datatransport is not
 * served): how urgently an event is sent.
 */
package priority;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
