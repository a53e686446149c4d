/*
 * The session that a SessionFactory of any kind other than 15 hands out (the counterpart of
 * primary.PrimarySession); the callers only hold it.
 */
package secondary;

import media.ConnectionSession;

public final class SecondarySession implements ConnectionSession {
}
