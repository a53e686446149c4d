/*
 * Stand-in for a download library's connection interface under the name the callers use: one
 * HTTP request over a URLConnection, its headers, its response code, headers and body.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.Map;

public interface HttpConnection {
    void addHeader(String name, String value);

    Map getRequestProperties();

    boolean useHeadRequest() throws ProtocolException;

    void connect() throws IOException;

    int getResponseCode() throws IOException;

    InputStream getInputStream() throws IOException;

    String getHeaderField(String name);

    Map getHeaderFields();

    void close();
}
