/*
 * Stands in for the SMB library's Factory under the name the crypto registries use (the app carries
 * its own copy of the library's security provider): makes a new instance of one algorithm (cipher,
 * KDF, MAC or digest), looked up by the algorithm's name.
 */
package factory;

public interface CipherFactory {
    Object create();
}
