/*
 * Thrown by the file encryption when a file cannot be encrypted or decrypted; the decrypt
 * operation catches it.
 */
package crypto;

public class CryptoException extends Exception {
}
