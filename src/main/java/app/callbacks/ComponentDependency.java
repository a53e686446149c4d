/*
 * What a context component needs besides its context.
 */
package app.callbacks;

public interface ComponentDependency {
}
