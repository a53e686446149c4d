/*
 * Stand-in under the short name l_2 for an object the code editor holds in e0 (it is told of the
 * editor's text again through m after a scheme change) and that a component factory is handed
 * as its container.
 */
package my;

public interface l_2 {
    void m(c_2 text);
}
