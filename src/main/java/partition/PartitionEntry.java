/*
 * A partition of a USB mass-storage device (libaums' Partition as the app carries it): the file
 * system found on it, read by Whale for each device's volumes.
 */
package partition;

import app.callbacks.TaggedWrapper;

public class PartitionEntry {
    public TaggedWrapper fileSystem;

    public PartitionEntry(TaggedWrapper fileSystem) {
        this.fileSystem = fileSystem;
    }
}
