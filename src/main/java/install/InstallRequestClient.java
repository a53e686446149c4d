/*
 * The module-install client whose feature requests InstallCallbackStub answers.
 */
package install;

public interface InstallRequestClient {
}
