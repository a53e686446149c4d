/*
 * Stands in for the Google HTTP client's FileContent under the name the Drive upload code uses:
 * the content of a local file with its MIME type. FileContent is final, so this content hands
 * each call on to one.
 */
package app.media;

import com.google.api.client.http.AbstractInputStreamContent;
import com.google.api.client.http.FileContent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class MediaContent extends AbstractInputStreamContent {
    public final FileContent delegate;

    public MediaContent(File file, String mimeType) {
        super(mimeType);
        this.delegate = new FileContent(mimeType, file);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return this.delegate.getInputStream();
    }

    @Override
    public long getLength() throws IOException {
        return this.delegate.getLength();
    }

    @Override
    public boolean retrySupported() {
        return this.delegate.retrySupported();
    }
}
