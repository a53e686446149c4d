/*
 * A request operation of the request service: execute gives the result data of a request. It is
 * the service's own operation type (RequestService.Operation) under the name the notification
 * operations use.
 */
package uc;

import com.tellevo.datadroid.service.RequestService;

public interface Operation extends RequestService.Operation {
}
