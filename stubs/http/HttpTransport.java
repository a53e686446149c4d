// Stand-in for the Dropbox SDK's DbxRawClientV2 as the app's copy of the files routes calls it (the app carries a
// renamed copy of the Dropbox client): callRpc(host, route, arg, arg serializer, result serializer, error
// serializer) is rpcStyle, giving the route's result or failing with the route's typed error; callDownload(host,
// route, arg, arg serializer, error serializer) is downloadStyle, giving the result and the body to read.
package http;

import apicore.DownloadResult;
import apicore.RouteException;

import app.paging2.ErrorSerializer;
import app.paging2.RequestSerializer;
import app.paging2.ThumbnailArgSerializer;

public interface HttpTransport {
    Object callRpc(String host, String route, Object arg, RequestSerializer argSerializer,
            RequestSerializer resultSerializer, ErrorSerializer errorSerializer) throws RouteException;

    DownloadResult callDownload(String host, String route, Object arg, ThumbnailArgSerializer argSerializer,
            ErrorSerializer errorSerializer) throws RouteException;
}
