/*
 * Stand-in for Firebase's ComponentFactory under its short name b: t creates a component from the
 * component container (my.l_2) it is handed. ServiceProvider and FileBrowserSupport implement it
 * beside gj.l_2, the flag value supplier (h).
 */
package ay;

public interface b {
    Object t(my.l_2 container);
}
