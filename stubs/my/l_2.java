/*
 * Stand-in under the short name l_2 for an object the code editor holds in e0 (it is told of the
 * editor's text again through m after a scheme change) and that a component factory is handed
 * as its container (a).
 */
package my;

public interface l_2 {
    void m(c_2 text);

    /**
     * The container role (Firebase components' ComponentContainer.get, as rn.d_2 and ay.b are handed it): the
     * instance of a component type. An object in the editor role is no container.
     */
    default Object a(Class<?> type) {
        throw new UnsupportedOperationException("not a component container");
    }
}
