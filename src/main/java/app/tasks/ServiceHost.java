/*
 * Holds the service a dispatcher is built for.
 */
package app.tasks;

public class ServiceHost {
    public final Object service;

    public ServiceHost(Object service) {
        this.service = service;
    }
}
