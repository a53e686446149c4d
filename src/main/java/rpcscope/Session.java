package rpcscope;

import app.crypto.gcm.Address;

/**
 * A session: the address (and route) it was opened on.
 */
public class Session {
    public Address address;
}
