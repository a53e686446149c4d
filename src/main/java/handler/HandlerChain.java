/*
 * The handler chain HttpService builds: its steps in order (token auth, user auth, then the
 * resource handlers). The list is a modifiable copy, so steps can be added later.
 */
package handler;

import java.util.List;

public final class HandlerChain implements ResponseHandler {
    public List<ResponseHandler> handlers;
}
