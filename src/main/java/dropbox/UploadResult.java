package dropbox;

import com.dropbox.core.v2.files.FileMetadata;

/**
 * The outcome of one Dropbox file upload: a failure with its message, or a success with the
 * metadata of the uploaded file.
 */
public abstract class UploadResult {

    public static final class Failure extends UploadResult {
        public final String message;

        public Failure(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static final class Success extends UploadResult {
        public final FileMetadata metadata;

        public Success(FileMetadata metadata) {
            this.metadata = metadata;
        }

        public FileMetadata getMetadata() {
            return metadata;
        }
    }
}
