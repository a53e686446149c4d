// Stand-in for Play services' GmsClient under the name the callers use: getService returns the
// connected service's interface.
package app.client;

public interface ServiceClient {
    Object getService();
}
