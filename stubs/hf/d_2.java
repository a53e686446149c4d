// Stand-in for a library interface under its short name that FileBrowserSupport implements; which of its methods
// belongs here is not told by the callers, so the type declares none.
package hf;

public interface d_2 {
}
