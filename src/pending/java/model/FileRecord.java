/*
 * A row of the greenDAO FileRecord table: one path queued for the copy, cut and copy-to-URI
 * operations, which read every row (loadAll) and take its path.
 */
package model;

public class FileRecord {
    private Long id;
    private String path;

    public FileRecord() {
    }

    public FileRecord(Long id, String path) {
        this.id = id;
        this.path = path;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
