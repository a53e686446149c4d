/*
 * Holds one archive entry in eleven boxed fields: an id, a path, a time string, a parent
 * directory, two sizes, four flags and an index. The constructor assigns them in declared order
 * and the accessors read or replace one each without checks, so any value, flags included, may be
 * null.
 */
package cn.talbetor.greendao;

public class ZipItem {

    private Long id;
    private String path;
    /**
     * Stored as text; no parsing into a numeric time happens here.
     */
    private String dataTime;
    private String parentDir;
    /**
     * size and compressed are independent boxed values; nothing here relates one to the other.
     */
    private Long size;
    private Long compressed;
    private Boolean isDir;
    private Boolean isReadOnly;
    private Boolean isHidden;
    private Boolean isSystem;
    private Long pathIndex;//所在父目录的文件索引

    /**
     * Four Boolean parameters sit in a row (isDir, isReadOnly, isHidden, isSystem) and four are
     * Long, so a misordered call compiles without error.
     */
    public ZipItem(Long id, String path, String dataTime, String parentDir, Long size, Long compressed, Boolean isDir,
                   Boolean isReadOnly, Boolean isHidden, Boolean isSystem, Long pathIndex) {
        this.id = id;
        this.path = path;
        this.dataTime = dataTime;
        this.parentDir = parentDir;
        this.size = size;
        this.compressed = compressed;
        this.isDir = isDir;
        this.isReadOnly = isReadOnly;
        this.isHidden = isHidden;
        this.isSystem = isSystem;
        this.pathIndex = pathIndex;
    }

    public Long getCompressed() {
        return compressed;
    }

    public String getDataTime() {
        return dataTime;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the boxed flag; an unset value is null, not false, so callers unboxing it need a
     * null check first.
     */
    public Boolean getIsDir() {
        return isDir;
    }

    public Boolean getIsHidden() {
        return isHidden;
    }

    public Boolean getIsReadOnly() {
        return isReadOnly;
    }

    public Boolean getIsSystem() {
        return isSystem;
    }

    public String getParentDir() {
        return parentDir;
    }

    public String getPath() {
        return path;
    }

    public Long getPathIndex() {
        return pathIndex;
    }

    public Long getSize() {
        return size;
    }

    public void setCompressed(Long compressed) {
        this.compressed = compressed;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDir(Boolean isDir) {
        this.isDir = isDir;
    }

    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
    }

    public void setIsReadOnly(Boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public void setIsSystem(Boolean isSystem) {
        this.isSystem = isSystem;
    }

    public void setParentDir(String parentDir) {
        this.parentDir = parentDir;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPathIndex(Long pathIndex) {
        this.pathIndex = pathIndex;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public ZipItem() {
    }
}
