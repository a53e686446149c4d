package app.ui2;

/**
 * One image bucket of the photo list: its MediaStore bucket id and name, how many images it holds
 * and the path of its cover image. Changes are published through ActionDispatcher.
 */
public class ContactSource {
    public long bucketId;
    public String name;
    public int count;
    public String path;
}
