/*
 * The task-based module availability client whose requests StatusCallback answers.
 */
package moduleinstall;

public interface ModuleApiClient {
}
