/*
 * Wraps a session, which is initialized and then started as soon as it is wrapped.
 */
package app.delegate;

import session.Session;

public final class SessionHolder {
    public final Session session;

    public SessionHolder(Session session) {
        this.session = session;
        session.initialize();
        session.start();
    }
}
