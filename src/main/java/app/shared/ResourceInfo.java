/*
 * Properties of a WebDAV resource as the server listed them: content type ("httpd/unix-directory"
 * for folders), last modification date and length.
 */
package app.shared;

import java.util.Date;

public class ResourceInfo {
    public String contentType;
    public Date modified;
    public Long length;
}
