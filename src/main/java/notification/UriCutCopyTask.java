/*
 * The cancel state of a running cut or copy to a document tree URI: the notification's cancel
 * button cancels its token.
 */
package notification;

import concurrent.CancelToken;

public class UriCutCopyTask {
    public final CancelToken cancelToken = new CancelToken();
}
