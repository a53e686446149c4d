/*
 * Abstract base with no members, extended here by UsageSuccess and UsageFailure.
 */
package app.sync;

public abstract class UsageResult {
}
