package locks;

/**
 * Something held that must be given back once its work is done; release gives it back.
 */
public interface Releaser {
    void release();
}
