/*
 * Stand-in for zip4j's Decrypter under its short name, as the app's copy declares it: n decrypts
 * length bytes of buffer in place from start and gives the count; a failure is the zip exception
 * r20.a_2.
 */
package o20;

public interface d_2 {
    int n(int start, byte[] buffer, int length) throws r20.a_2;
}
