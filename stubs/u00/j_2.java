// Stand-in for kotlinx.coroutines' Channel under the short name j_2: the served Channel type (receive, send).
package u00;

import kotlinx.coroutines.channels.Channel;

public interface j_2<E> extends Channel<E> {
}
