package mediautil;

import androidx.media3.session.n2_2;
import androidx.media3.session.x2_2;

/**
 * Work that a media session does for one of its controllers, given the session, the controller
 * and the request's sequence number; returns the result the controller gets.
 */
public interface ClientSession {
    Object e(x2_2 session, n2_2 controllerInfo, int sequence);
}
