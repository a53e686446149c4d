/*
 * Holds one trash record: an id, a time value and three path strings, with the time field
 * defaulting to 0L.
 */
package cn.talbetor.greendao;

public class TrashItem {

    private Long id;
    private String pathInTrash;
    private String pathOriginal;
    /**
     * The 0L default only holds after the no-argument constructor; the all-arguments constructor
     * overwrites it, so passing null there leaves timeTrashed null.
     */
    private Long timeTrashed = 0L;
    private String trashFolderPath;

    /**
     * The parameter order differs from the field order: timeTrashed comes second here, ahead of
     * the three paths, which are all String and so can be swapped without a compile error.
     */
    public TrashItem(Long id, Long timeTrashed, String pathInTrash, String pathOriginal, String trashFolderPath) {
        this.id = id;
        this.timeTrashed = timeTrashed;
        this.pathInTrash = pathInTrash;
        this.pathOriginal = pathOriginal;
        this.trashFolderPath = trashFolderPath;
    }

    public Long getId() {
        return id;
    }

    public String getPathInTrash() {
        return pathInTrash;
    }

    public String getPathOriginal() {
        return pathOriginal;
    }

    public Long getTimeTrashed() {
        return timeTrashed;
    }

    public String getTrashFolderPath() {
        return trashFolderPath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPathInTrash(String pathInTrash) {
        this.pathInTrash = pathInTrash;
    }

    public void setPathOriginal(String pathOriginal) {
        this.pathOriginal = pathOriginal;
    }

    public void setTimeTrashed(Long timeTrashed) {
        this.timeTrashed = timeTrashed;
    }

    public void setTrashFolderPath(String trashFolderPath) {
        this.trashFolderPath = trashFolderPath;
    }

    public TrashItem() {
    }
}
