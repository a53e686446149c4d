/*
 * Resolves a name conflict of a file operation.
 */
package app.conflict;

public interface ConflictResolveTask {
}
