/*
 * Stand-in for google-api-client's AbstractGoogleClientRequest under the short name d_2, as the
 * response check of ResourceHolder uses it: newExceptionOnError gives the exception for an
 * unsuccessful response, as the real request does (an HttpResponseException with the status code
 * and message).
 */
package com.google.api.client.googleapis.services;

import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpResponseException;

import java.io.IOException;

public abstract class d_2 {
    public IOException newExceptionOnError(http.HttpResponse response) {
        return new HttpResponseException.Builder(response.statusCode, response.statusMessage, new HttpHeaders()).build();
    }
}
