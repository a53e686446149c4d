package albums;

import java.util.ArrayList;

/**
 * A bucket of the photo grid: its MediaStore bucket id and its images, in the order they were read.
 */
public class AlbumGroup {
    public long bucketId;
    public ArrayList images = new ArrayList();
}
