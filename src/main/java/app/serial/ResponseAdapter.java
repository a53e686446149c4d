/*
 * Adapts a remote call into the type a service method returns; responseType is the type of the
 * response body.
 */
package app.serial;

import java.lang.reflect.Type;

public interface ResponseAdapter {
    Type responseType();

    Object adapt(RemoteCall call);
}
