package app.moduleinstall;

/**
 * The connected Play services client of the module install API; its service is the module
 * install proxy.
 */
public interface ModuleInstallGmsClient {
}
