/*
 * Holds one sample of six boxed Long values: an id, a time, total and free figures, and two native
 * heap figures. The constructor sets all six in order and the setters replace them one by one with
 * no checks.
 */
package cn.talbetor.greendao;

public class RuntimeRecord {

    private Long id;
    private Long time;
    private Long total;
    private Long free;
    private Long nativeHeapSize;
    private Long nativeHeapAllocatedSize;

    /**
     * All six parameters are Long, so the compiler cannot catch a swapped total and free, or a
     * swapped heap size and allocated size.
     */
    public RuntimeRecord(Long id, Long time, Long total, Long free, Long nativeHeapSize, Long nativeHeapAllocatedSize) {
        this.id = id;
        this.time = time;
        this.total = total;
        this.free = free;
        this.nativeHeapSize = nativeHeapSize;
        this.nativeHeapAllocatedSize = nativeHeapAllocatedSize;
    }

    public Long getFree() {
        return free;
    }

    public Long getId() {
        return id;
    }

    public Long getNativeHeapAllocatedSize() {
        return nativeHeapAllocatedSize;
    }

    public Long getNativeHeapSize() {
        return nativeHeapSize;
    }

    public Long getTime() {
        return time;
    }

    public Long getTotal() {
        return total;
    }

    public void setFree(Long free) {
        this.free = free;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNativeHeapAllocatedSize(Long nativeHeapAllocatedSize) {
        this.nativeHeapAllocatedSize = nativeHeapAllocatedSize;
    }

    public void setNativeHeapSize(Long nativeHeapSize) {
        this.nativeHeapSize = nativeHeapSize;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    /**
     * Leaves all fields null.
     */
    public RuntimeRecord() {
    }
}
