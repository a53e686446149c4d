/*
 * The HMAC-SHA256 key-derivation generator that AlgorithmFactory builds for the HMAC KDF type:
 * it keeps the HMAC it derives keys with. No member is called yet.
 */
package kdf;

import macs.Hmac;

public final class CloudUiState {
    public final Hmac mac;

    public CloudUiState(Hmac mac) {
        this.mac = mac;
    }
}
