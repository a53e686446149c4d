package rpcscope;

import rpc.Client;
import rpc.Request2;

/**
 * A request bound to a session and to the client for the session's route.
 */
public class SessionRequest implements Request2 {
    public Session session;
    public Client client;
}
