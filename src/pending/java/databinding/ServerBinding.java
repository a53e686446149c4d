/*
 * Views of a server screen that its address lookup updates: the address line and the progress
 * bar. The callers cast each to its view type.
 */
package databinding;

public final class ServerBinding {
    public Object addressText;
    public Object progressBar;
}
