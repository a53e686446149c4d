package de.ralrenor.sardine.impl.okhttp;

import e30.m0_2;
import e30.z_2;

import java.io.IOException;
import java.io.InputStream;

import x30.e_2;
import x30.o_2;

import app.crypto.misc.d9_2;
import app.crypto.misc.i;

/**
 * Wraps an InputStream as an anonymous m0_2 body with a fixed media type. The stream is only
 * consumed when writeTo copies it into the sink.
 */
public class RequestBodyUtil {
	
	static public m0_2 create(final z_2 mediaType, final InputStream inputStream) {
		return new m0_2() {
			@Override
			public z_2 contentType() {
				return mediaType;
			}
			
			@Override
			public long contentLength() {
				try {
					// The length is whatever available() reports at call time, and an IOException
					// reports 0.
					return inputStream.available();
				} catch (IOException e) {
					return 0;
				}
			}
			
			@Override
			public void writeTo(e_2 sink) throws IOException {
				o_2 source = null;
				try {
					source = d9_2.c(inputStream);
					sink.A1(source);
				} finally {
					// This runs whether or not copying throws. source is still null here if
					// wrapping the stream failed.
					i.b(source);
				}
			}
		};
	}
}
