/* Stand-in for Bouncy Castle's CryptoServicePurpose under its short name: the purposes its callers name. */
package org.bouncycastle.crypto;

public enum l_2 {
    AGREEMENT,
    INTERNAL,
    KEYGEN
}
