package app.accounts;

import app.net.ConnectionHandle;

import java.net.URLConnection;

/**
 * An opened URL connection as the connection opener hands it out; for HTTP and HTTPS it does not
 * follow redirects.
 */
public final class AccountHolder implements ConnectionHandle {
    public URLConnection connection;
}
