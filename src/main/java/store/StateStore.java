/*
 * The state a kind-25 DispatchHandler is made with and keeps as its target; no caller reads
 * anything of it yet.
 */
package store;

public class StateStore {
}
