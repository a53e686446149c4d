/*
 * The measurement runtime's logger as the app-measurement receiver reaches it (warning, verbose and
 * the other channels): the same log as app.tasks2.BaseOperation (analytics is a plain stand-in
 * here; the lines go to the debug log only).
 */
package tasks;

public class BaseOperation extends app.tasks2.BaseOperation {
}
