package media;

import java.util.ArrayList;
import java.util.List;

import albums.DownloadRecord;

/**
 * One image bucket of the device (a folder MediaStore groups images by): its bucket id, its name
 * and its images in the order they were read.
 */
public class MediaFolder {
    public long id;
    public String name;
    public List<DownloadRecord> items = new ArrayList<>();
}
