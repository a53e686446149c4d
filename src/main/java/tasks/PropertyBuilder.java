/*
 * The measurement context's logger as the event interceptor reaches it (warning and the other
 * channels): the same log as app.tasks2.BaseOperation (analytics is a plain stand-in here).
 */
package tasks;

public class PropertyBuilder extends app.tasks2.BaseOperation {
}
