// Stand-in for MBassador's MetadataReader (not served) under the name the callers use: the bus keeps it for its
// subscription registry; no caller reads a listener's metadata through it.
package handlers;

public class MetadataReader {
}
