/*
 * Gives response handlers a shared status check. It throws unless a response is present and its
 * code is in 200–299. Subclasses call it before touching the body, so a failed check means the
 * body is never read.
 */
package de.ralrenor.sardine.impl.handler;

import de.ralrenor.sardine.impl.SardineException;
import de.ralrenor.sardine.impl.okhttp.OkHttpResponseHandler;

import e30.o0;

/**
 * Validate the response from WebDAV operation. Will throw a {@link SardineException} when an invalid response was
 * received.
 */
public abstract class OkValidatingResponseHandler<T> implements OkHttpResponseHandler<T> {
	/**
	 * Validates the given response before sub classes handle it.
	 */
	public void validateResponse(o0 response) throws SardineException {
		if (response == null) {
			// A missing response has no status to report, so -1 is used in its place.
			throw new SardineException("Unexpected response", -1, "response null");
		}
		
		int statusCode = response.d;
		// accept only success codes
		if (statusCode < 200 || statusCode >= 300) {
			throw new SardineException("Unexpected response", statusCode, "");
		}
	}
}
