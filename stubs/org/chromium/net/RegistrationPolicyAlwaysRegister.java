/* Stand-in for Cronet's RegistrationPolicyAlwaysRegister (cronet-common not served): the policy that keeps network change detection registered at all times. */
package org.chromium.net;

public class RegistrationPolicyAlwaysRegister {
}
