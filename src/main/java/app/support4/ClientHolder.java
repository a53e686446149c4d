/*
 * The shared OkHttp client under the name the file item handler uses: network.ClientHolder's
 * client, so both screens build and reuse the same one.
 */
package app.support4;

public class ClientHolder extends network.ClientHolder {
}
