/*
 * A value of a state (CountValue, FlagValue, NoValue); marks the kinds and has no members.
 */
package app.coroutines;

public interface StateValue {
}
