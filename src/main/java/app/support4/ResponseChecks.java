/*
 * Fails a finished HTTP call that did not succeed (status outside 200..299) with an HttpException
 * carrying its status code and text.
 */
package app.support4;

import auth.HttpException;

import http.HttpResponse;

public final class ResponseChecks {
    private ResponseChecks() {
    }

    public static void checkSuccess(HttpResponse response) throws HttpException {
        int code = response.code;
        if (code < 200 || code > 299) {
            throw new HttpException("Request failed", code, response.message);
        }
    }
}
