/*
 * A handle on a module-install session, kept by the wrapper that follows its progress.
 */
package install;

public interface InstallHandle {
}
