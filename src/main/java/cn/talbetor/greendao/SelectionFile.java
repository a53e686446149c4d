/*
 * Pairs a boxed id with a path string; both are set by the constructor or setters and returned as
 * stored, and either may be null.
 */
package cn.talbetor.greendao;

public class SelectionFile {

    private Long id;
    private String absPath;

    public SelectionFile(Long id, String absPath) {
        this.id = id;
        this.absPath = absPath;
    }

    public String getAbsPath() {
        return absPath;
    }

    public Long getId() {
        return id;
    }

    public void setAbsPath(String absPath) {
        this.absPath = absPath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SelectionFile() {
    }
}
