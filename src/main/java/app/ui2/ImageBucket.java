package app.ui2;

/**
 * One entry of the image list's bucket selector: the bucket id and name, how many images it holds
 * and the path of the first one, which serves as its cover.
 */
public class ImageBucket {
    public long id;
    public String name;
    public int count;
    public String path;
}
