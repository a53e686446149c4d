package app.model;

import java.util.ArrayList;

/**
 * A MediaStore bucket of the image list: its bucket id, its name and its images in the order they were
 * read. Two groups are equal when their bucket ids are, so a list lookup finds the group a row
 * belongs to.
 */
public class AlbumGroup {
    public long id;
    public String name;
    public ArrayList items;

    @Override
    public boolean equals(Object o) {
        return o instanceof AlbumGroup && ((AlbumGroup) o).id == this.id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }
}
