/*
 * The client a session is opened on.
 */
package app.client;

public class ClientHolder {
}
