/* Stand-in for Bouncy Castle's KeyParser under its short name: a reads one key (its parameters) from the stream; each implementer gives its own key type. */
package org.bouncycastle.crypto;

public interface e0_2 {
    Object a(java.io.ByteArrayInputStream stream) throws java.io.IOException;
}
