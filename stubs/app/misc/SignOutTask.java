/*
 * Stands in for Play services' job that disconnects an API client after its account signed out;
 * connection holds the client's connection, which the app's dispatch job disconnects.
 */
package app.misc;

public final class SignOutTask {
    public final Object connection;

    public SignOutTask(Object connection) {
        this.connection = connection;
    }
}
