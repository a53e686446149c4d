/*
 * An event handed to an EventListener (FileActionCallback2 passes it on to two listeners in turn);
 * no caller reads a member of it through this name.
 */
package events;

public interface Event {
}
