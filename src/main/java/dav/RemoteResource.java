/*
 * One resource of a WebDAV PROPFIND answer (sardine's DavResource, not served) as the WebDAV view
 * model's folder load walks them: each is handed to RemoteFileViewModel.toFileItem, which takes it
 * as the app's DavEntry and reads its info, uri and name there.
 */
package dav;

import app.webdav.DavEntry;

public class RemoteResource extends DavEntry {
}
