/*
 * The source a Waiter came from, handed along when a callback for the waiter is made
 * (BaseViewModel's waiter constructor takes it and keeps nothing of it).
 */
package sync;

public interface WaiterFactory {
}
