// Stands in for the state of Cronet's Java request (org.chromium.net.impl.JavaUrlRequest, not served) as the upload reads and sets it.
package app.dispatch3;

public class UploadStatus {
    public int state;
}
