/*
 * Builds a WebDAV MOVE request. The request URI is the source and the Destination header names the
 * target.
 */
package de.ralrenor.sardine.impl.methods;

import java.net.URI;

import org.apache.http.client.methods.HttpRequestBase;

public class HttpMove extends HttpRequestBase {
	public static final String METHOD_NAME = "MOVE";
	
	public HttpMove(String sourceUrl, String destinationUrl) {
		// URI.create throws IllegalArgumentException for a malformed string, before any header is
		// set.
		this(URI.create(sourceUrl), URI.create(destinationUrl));
	}
	
	public HttpMove(URI sourceUri, URI destinationUri) {
		setHeader("Destination", destinationUri.toString());
		// "T" lets the server replace an existing resource at the destination.
		setHeader("Overwrite", "T");
		setURI(sourceUri);
	}
	
	@Override
	public String getMethod() {
		return METHOD_NAME;
	}
}
