/*
 * Base of the helpers whose first use runs the app's setup in their static initialiser
 * (app.ui2.InitHelper); it has no members of its own.
 */
package db;

public abstract class BaseHelper {
}
