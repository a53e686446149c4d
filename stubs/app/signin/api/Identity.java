/*
 * Stands in for the client-key type of Play services' API registry under the name the sign-in
 * code uses: a key that names a client (sign-in is stood in for; nothing connects).
 */
package app.signin.api;

public interface Identity {
}
