/*
 * Stand-in for Bouncy Castle's CryptoServiceProperties under the short name k_2, with the members
 * its implementers here give: the service's name, its purpose (l_2, CryptoServicePurpose) and its
 * parameters.
 */
package org.bouncycastle.crypto;

public interface k_2 {
    String getServiceName();

    l_2 getPurpose();

    Object getParams();
}
