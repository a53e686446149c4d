// Stand-in for Gson's reflection accessor under the name the callers use: callers only hold it; making members
// accessible is done through setAccessible directly.
package access;

public abstract class AccessHandle {
}
