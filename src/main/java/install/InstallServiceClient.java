/*
 * The Play services client connection of the module-install API; getService() (inherited) gives
 * the remote InstallService.
 */
package install;

public interface InstallServiceClient extends gms.ServiceClient, signin.RemoteServiceClient {
}
