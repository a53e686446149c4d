/*
 * What a file lookup (com.tellevo.mf.FileLookup) found; its callers only name the type.
 */
package lookup;

public class LookupResult {
}
