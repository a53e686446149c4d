// Stand-in for a media library object under its short name that a posted task releases (beside media3's
// controller and session service in the same dispatcher); only release() is called.
package a50;

public interface b {
    void release();
}
