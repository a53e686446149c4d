/*
 * Makes a new cipher instance; the registry keeps one factory per cipher name.
 */
package app.cipher;

public interface CipherFactory {
    Object create();
}
