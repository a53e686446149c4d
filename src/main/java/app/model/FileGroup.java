package app.model;

import java.util.List;

/**
 * A group of files shown together, such as one folder of a cleaner result: its id and its files.
 */
public class FileGroup {
    public long id;
    public List items;
}
