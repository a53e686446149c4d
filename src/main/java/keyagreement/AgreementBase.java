/*
 * Declares an empty abstract class with no members to inherit.
 */
package keyagreement;

public abstract class AgreementBase {
}
