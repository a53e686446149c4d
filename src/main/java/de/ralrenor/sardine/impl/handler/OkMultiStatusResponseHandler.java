/*
 * Validates the status in the base handler and then parses the body stream with the Simple XML
 * Persister. Non-2xx responses throw before any body is read, and a parse failure throws an IOException.
 */
package de.ralrenor.sardine.impl.handler;

import com.thegrizzlylabs.sardineandroid.model.Multistatus;

import e30.o0;

import java.io.IOException;
import java.io.InputStream;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Process a Multistatus response and return its representation as a Multistatus object.
 */
public class OkMultiStatusResponseHandler extends OkValidatingResponseHandler<Multistatus> {
	
	/**
	 * Converts to Multistatus model object.
	 */
	public Multistatus getMultistatus(InputStream responseBody) throws IOException {
		final Serializer serializer = new Persister();
		try {
			// The false argument makes the read non-strict, so XML elements or attributes that the
			// model does not declare are ignored instead of failing the parse.
			final Multistatus multistatus = serializer.read(Multistatus.class,
					responseBody,
					false);
			return multistatus;
		} catch (Exception e) {
			throw new IOException("Response body could not be read as a Multistatus", e);
		}
	}
	
	@Override
	public Multistatus handleResponse(o0 response) throws IOException {
		// accept 2xx
		super.validateResponse(response);
		
		// Validation runs first, so this stream is read only for 2xx responses.
		return getMultistatus(response.g.d().L2());
	}
}
