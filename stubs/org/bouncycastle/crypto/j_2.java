/* Stand-in for Bouncy Castle's CryptoServicePurpose type under its short name; callers only test values against it. */
package org.bouncycastle.crypto;

public interface j_2 {
}
