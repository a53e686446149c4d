/*
 * Stands in for the service access of a Play services client under the name the module-install
 * code uses: gives the connected service interface.
 */
package app.signin;

public interface ServiceClient {
    Object getService();
}
