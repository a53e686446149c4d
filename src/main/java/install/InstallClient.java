/*
 * The task-based module-install client whose requests InstallCallback answers.
 */
package install;

public interface InstallClient {
}
