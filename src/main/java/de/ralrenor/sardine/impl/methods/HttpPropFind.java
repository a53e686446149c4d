/*
 * Builds a WebDAV PROPFIND request that carries a UTF-8 XML body. It defaults to depth 1, which
 * covers the resource and its direct children.
 */
package de.ralrenor.sardine.impl.methods;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.protocol.HTTP;

public class HttpPropFind extends HttpEntityEnclosingRequestBase {
	public static final String METHOD_NAME = "PROPFIND";
	
	public HttpPropFind(String url) {
		this(URI.create(url));
	}
	
	public HttpPropFind(URI uri) {
		setDepth("1");
		setURI(uri);
		setHeader("Content-Type", "text/xml; charset=" + HTTP.UTF_8.toLowerCase());
	}
	
	/**
	 * Because setHeader replaces the earlier value, calling this after construction overrides the
	 * default "1". An example is "0" for the resource alone.
	 */
	public void setDepth(String depth) {
		setHeader("Depth", depth);
	}
	
	@Override
	public String getMethod() {
		return METHOD_NAME;
	}
}
