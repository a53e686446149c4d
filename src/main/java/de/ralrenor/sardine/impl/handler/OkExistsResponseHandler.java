/*
 * Turns a response status into an existence answer, throwing a SardineException for any status it
 * cannot interpret.
 */
package de.ralrenor.sardine.impl.handler;

import de.ralrenor.sardine.impl.SardineException;

import e30.o0;

import java.io.IOException;

public class OkExistsResponseHandler extends OkValidatingResponseHandler<Boolean> {
	@Override
	public Boolean handleResponse(o0 response) throws IOException {
		final int statusCode = response.d;
		// Every code below 300 counts as present, including 1xx. Only 404 means absent, so 401 or
		// 500 throw.
		if (statusCode < 300) {
			return Boolean.TRUE;
		} else if (statusCode == 404) {
			return Boolean.FALSE;
		} else {
			throw new SardineException("Unexpected response",
					statusCode,
					"");
		}
	}
}
