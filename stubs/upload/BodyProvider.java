/*
 * Stand-in for Cronet's UploadDataProvider under the name the callers use: the body of a request
 * that is uploaded. It is the real Cronet type.
 */
package upload;

import org.chromium.net.UploadDataProvider;

public abstract class BodyProvider extends UploadDataProvider {
}
