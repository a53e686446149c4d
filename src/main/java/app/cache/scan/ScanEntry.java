/*
 * One entry of a scan listing: its sort key, its label and the three flags filters test.
 */
package app.cache.scan;

public class ScanEntry {
    public String key;
    public String label;
    public boolean excluded;
    public boolean filtered;
    public boolean hidden;
}
