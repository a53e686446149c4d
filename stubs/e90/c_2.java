/*
 * Stands in for Bouncy Castle's Encodable under its short name: an object with an encoded form
 * (getEncoded()); it is that interface.
 */
package e90;

import org.bouncycastle.util.Encodable;

public interface c_2 extends Encodable {
}
