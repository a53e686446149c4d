/*
 * One of the roles app.dispatch2.MultiDelegate takes on. Nothing in the tree calls it through this
 * type, and which of MultiDelegate's methods belongs to it can't be told, so it names no method
 * (like format.MapListener, actions.Action and clicks.ClickListener beside it).
 */
package appcore;

public interface AppUtil {
}
