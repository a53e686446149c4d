/*
 * Stand-in for Bouncy Castle's key parser under the short name z_2: x reads a public key for the
 * implementer's parameters from the stream (readKey). The key types are the app's KeyParameters.
 */
package org.bouncycastle.crypto;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import app.keys.KeyParameters;

public interface z_2 {

    /** Reads one public key from the stream (readKey). */
    KeyParameters x(ByteArrayInputStream in) throws IOException;
}
