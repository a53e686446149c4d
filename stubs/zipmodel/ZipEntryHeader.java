/*
 * Stand-in for zip4j's FileHeader under the second name the app's callers use for it (see
 * EntryHeader): the same entry, so a header of either name passes both casts.
 */
package zipmodel;

public class ZipEntryHeader extends EntryHeader {
}
