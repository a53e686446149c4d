package media;

import java.util.ArrayList;
import java.util.List;

import albums.DownloadRecord;

/**
 * What an album load found: the image buckets, and every image of them in one list.
 */
public class MediaResult {
    public List<MediaFolder> folders = new ArrayList<>();
    public List<DownloadRecord> allItems = new ArrayList<>();
}
