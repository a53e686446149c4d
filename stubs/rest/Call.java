/*
 * Stand-in for Retrofit's Call (not served) under the name the file manager's remote API gives:
 * execute runs the request on this thread and gives its response.
 */
package rest;

import java.io.IOException;

public interface Call<T> {
    Response execute() throws IOException;
}
