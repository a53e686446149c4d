/*
 * Logs FTP copy progress under the "FtpFile" tag: commons-net calls this while streaming, and each
 * call prints either the event text or the running byte total.
 */
package com.tellevo.file.file;

import app.syvaria.Log2;

import org.apache.commons.net.io.CopyStreamEvent;
import org.apache.commons.net.io.CopyStreamListener;

/**
 * FTP传输文件 回调
 */

public final class FtpCopyListener implements CopyStreamListener {
	@Override
	public void bytesTransferred(CopyStreamEvent copyStreamEvent) {

        Log2.withTag("FtpFile").print("" + copyStreamEvent.toString());
	}

	/**
	 * Only the running total is logged; the per-chunk count and the stream size are ignored.
	 */
	@Override
	public void bytesTransferred(long totalBytesTransferred, int bytesTransferred, long streamSize) {

        Log2.withTag("FtpFile").print("" + totalBytesTransferred);
	}
}
