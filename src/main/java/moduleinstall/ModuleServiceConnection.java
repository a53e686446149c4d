/*
 * The Play services client connection of the module availability API; getService() (inherited)
 * gives the remote ModuleService.
 */
package moduleinstall;

public interface ModuleServiceConnection extends gmsclient.ServiceClient {
}
