/*
 * A state a factory hands out for reuse: a caller gives back the one it holds, and the factory
 * returns it again if it still fits or makes a new one.
 */
package state;

public interface State {
}
