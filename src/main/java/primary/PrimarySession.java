/*
 * The session that a kind-15 SessionFactory hands out; the callers only hold it.
 */
package primary;

import media.ConnectionSession;

public final class PrimarySession implements ConnectionSession {
}
