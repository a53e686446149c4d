package media;

import java.util.ArrayList;

/**
 * A MediaStore bucket of the video list: its bucket id, its name and its videos in the order they
 * were read. Two groups are equal when their bucket ids are, so a list lookup finds the group a row
 * belongs to.
 */
public class BucketGroup {
    public long bucketId;
    public String bucketName;
    public ArrayList items;

    @Override
    public boolean equals(Object o) {
        return o instanceof BucketGroup && ((BucketGroup) o).bucketId == this.bucketId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.bucketId);
    }
}
