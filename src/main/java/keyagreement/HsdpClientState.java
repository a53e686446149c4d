/*
 * Declares an empty final class with no fields or methods.
 */
package keyagreement;

public final class HsdpClientState {
}
