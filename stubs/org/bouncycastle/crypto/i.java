/* Stand-in for Bouncy Castle's CryptoServiceProperties under its short name: a service that names itself. */
package org.bouncycastle.crypto;

public interface i {
    String getServiceName();
}
