/*
 * Holds whether the bound service is active; receivers check it before touching the service's
 * presenter.
 */
package app.service;

public class ServiceHolder {
    public volatile boolean active;
}
