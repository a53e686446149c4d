/*
 * Holds one history record of six private boxed fields set by the constructor or setters, plus a
 * public active flag that neither constructor nor any accessor touches.
 */
package cn.talbetor.greendao;

public class ViewHistory {

    private Long id;
    private String name;
    private String absPath;
    private String innerPath;
    private Boolean isDirectory;
    private Long time;
    /** Set on a record the zip listing adds (not persisted). */
    public Boolean active;

    /**
     * Does not assign active, so it stays null whichever constructor is used; it must be set
     * directly and null-checked before unboxing.
     */
    public ViewHistory(Long id, String name, String absPath, String innerPath, Boolean isDirectory, Long time) {
        this.id = id;
        this.name = name;
        this.absPath = absPath;
        this.innerPath = innerPath;
        this.isDirectory = isDirectory;
        this.time = time;
    }

    public String getAbsPath() {
        return absPath;
    }

    public Long getId() {
        return id;
    }

    public String getInnerPath() {
        return innerPath;
    }

    /**
     * Boxed, so an unset value returns null; unboxing it in a condition would throw
     * NullPointerException.
     */
    public Boolean getIsDirectory() {
        return isDirectory;
    }

    public String getName() {
        return name;
    }

    public Long getTime() {
        return time;
    }

    public void setAbsPath(String absPath) {
        this.absPath = absPath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInnerPath(String innerPath) {
        this.innerPath = innerPath;
    }

    public void setIsDirectory(Boolean isDirectory) {
        this.isDirectory = isDirectory;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * Leaves every field, active included, null.
     */
    public ViewHistory() {
    }
}
