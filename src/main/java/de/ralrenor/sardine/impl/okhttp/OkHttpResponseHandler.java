/*
 * Contract for turning a received o0 response into a typed result. It may throw IOException.
 */
package de.ralrenor.sardine.impl.okhttp;

import e30.o0;

import java.io.IOException;

public interface OkHttpResponseHandler<T> {
	public T handleResponse(o0 okHttpResponse) throws IOException;
}
