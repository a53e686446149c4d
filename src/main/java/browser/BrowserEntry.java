/*
 * One entry of the file browser's list as its filters test it (DispatchFunction kinds 21 to 28):
 * its path, whether it is selected, and whether it can be read and written and is hidden.
 */
package browser;

public class BrowserEntry {
    public String path;
    public boolean selected;
    public boolean readable;
    public boolean writable;
    public boolean hidden;
}
