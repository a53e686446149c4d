// Stands in for the key of an entry in Glide's active-resource tracker under a renamed name; the
// tracker's map is keyed by it. No members are called.
package keys;

public class EntryKey {
}
