/*
 * Wraps an FTP server location for browsing and transfers through Apache Commons Net. Each
 * operation calls connect to open and log in a new FTPClient, checks the last reply code, sets
 * binary mode, hidden-file listing, a copy listener and passive mode, and changes into the stored
 * path. listFiles turns the listing into FileItem records, and upload and download each move one
 * file; all three close their client in finally. openStream instead leaves its connection open in
 * the client field, because the returned stream reads over it.
 */
package com.tellevo.file.file;

import android.text.TextUtils;
import android.util.Log;

import app.core.FileUtil2;

import app.syvaria.Log2;

import app.support5.IoUtils;

import cn.talbetor.common.FileTypeLookup;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

public final class FtpFile extends BaseRemoteFile{

	/**
	 * openStream replaces this with a fresh connection from connect().
	 */
	public transient org.apache.commons.net.ftp.FTPClient client;

	/**
	 * 获取当前路径下的所有目录和文件
	 *
	 * @param innerpath 与当前路径的相对路径
	 */
	public synchronized List<FileItem> listFiles(String innerpath) throws IOException {
		// Stays null when the server listing array is null, so callers can get null as well as an
		// empty list.
		List<FileItem> files = null;
		StringBuilder absPathBuilder = new StringBuilder();
		if (this.path != null) {
			absPathBuilder.append(this.path);
		}
		// innerpath is joined under path with one '/': "/pub" or "/pub/" with "docs" both give
		// "/pub/docs"; a null path leaves "docs", and a null innerpath leaves "/pub".
		if (innerpath != null) {
			if (this.path != null && !this.path.endsWith("/")){
				absPathBuilder.append('/');
			}
			absPathBuilder.append(innerpath);
		}
		String remotePath = absPathBuilder.toString();
		FTPClient client = connect();
		// connect returns even when login failed, so the reply code is checked here before any
		// command is sent.
		int reply = client.getReplyCode();
		if (!FTPReply.isPositiveCompletion(reply)) {
			client.disconnect();
			throw new IOException("FTP login failed, reply " + reply);
		}
		try {
		client.setFileType(FTPClient.BINARY_FILE_TYPE);
		client.setListHiddenFiles(true);
		FTPClientConfig conf = new FTPClientConfig();
		client.configure(conf);
		//设置回调查看传输现象
		client.setCopyStreamListener(new FtpCopyListener());
		if (!TextUtils.isEmpty(remotePath)) {
			// A failed directory change aborts the listing instead of listing the login directory;
			// the finally block still closes the connection.
			if (!client.changeWorkingDirectory(remotePath)) {
				throw new IOException("Cannot change directory to " + remotePath);
			}
		}
		client.enterLocalPassiveMode();
		FTPFile[] listFiles = client.listFiles();
		if (listFiles != null) {
			files = new ArrayList<>();
			for (FTPFile listFile : listFiles) {
				String name = listFile.getName();
				if(".".equals(name) || "..".equals(name))
					continue;
				boolean isDir = listFile.isDirectory();
				long length = listFile.getSize();
				Calendar calendar = listFile.getTimestamp();
				FileType ft = null;
				// The child path uses the untrimmed name, so a trailing '/' on a name stays in
				// absPath.
				String new_path = name;
				if (!TextUtils.isEmpty(remotePath)) {
					if (remotePath.endsWith("/")) {
						new_path = remotePath + name;
					} else {
						new_path = remotePath + "/" + name;
					}
				}
				// Folders get the folder drawable, known extensions their type icon, and names
				// whose MIME lookup returns "image" get the image icon, which overrides the type
				// icon.
				int icon = R.drawable.otherfile;
				if (!isDir) {
					String suffix = FileUtil2.getFileExtensionFromPath(name);
					ft = FileTypeLookup.findIgnoreCase(suffix);
					if(ft != null){
						icon = ft.icon;
					}
					if("image".equals(FileUtil2.getMimeType(name, false))){
						icon = R.drawable.icon_jpg;
					}
				}else{
					icon = R.drawable.folder;
				}
				String icon_uri = "drawable://" + icon;
				FileItem fileItem = new FileItem();
				fileItem.setIsDirectory(isDir);
				// suffix stores the file type's ordinal, 0 when the extension is unknown, and -1
				// for directories.
				fileItem.setSuffix(ft == null ? 0 : ft.ordinal());
				if (isDir) {
					fileItem.setSuffix(-1);
				}
				fileItem.setCoverImgUri(icon_uri);
				if(name != null && name.endsWith("/")){
					name = name.substring(0, name.length() - 1);
				}
				fileItem.setName(name);
				fileItem.setAbsPath(new_path);
				fileItem.setAttachedFilePath(remotePath);
				fileItem.setInnerPath(innerpath);
				fileItem.setIsShow(true);
				fileItem.setCount(1);
				// time records when the listing was made; the server timestamp, when present, goes
				// to lastModified.
				fileItem.setTime(System.currentTimeMillis());
				if (calendar != null) {
					fileItem.setLastModified(calendar.getTimeInMillis());
				}
				fileItem.setIsHidden(!TextUtils.isEmpty(name) && '.' == name.charAt(0));
				fileItem.setLength(length);
				fileItem.setIsRemote(true);
				files.add(fileItem);
			}
		}
		} finally {
			closeClient(client);
		}
		return files;
	}

	public InputStream openStream(String abs_path) throws IOException {
		StringBuilder absPathBuilder = new StringBuilder();
		if (this.path != null) {
			absPathBuilder.append(this.path);
		}
		String remotePath = absPathBuilder.toString();
		// Kept in the field and not closed, since closing it would cut off the stream handed back.
		client = connect();
		int reply = client.getReplyCode();
		if (!FTPReply.isPositiveCompletion(reply)) {
			client.disconnect();
			throw new IOException("FTP login failed, reply " + reply);
		}
		client.setFileType(FTPClient.BINARY_FILE_TYPE);
		client.setListHiddenFiles(true);
		FTPClientConfig conf = new FTPClientConfig();
		client.configure(conf);
		//设置回调查看传输现象
		client.setCopyStreamListener(new FtpCopyListener());
		if (!TextUtils.isEmpty(remotePath)) {
			// The result of the directory change is not checked here, so a relative abs_path is
			// then resolved from the login directory.
			client.changeWorkingDirectory(remotePath);
		}
		client.setRemoteVerificationEnabled(false);
		client.enterLocalPassiveMode();
		return client.retrieveFileStream(abs_path);
	}

	public void upload(String fp, String abs_path) throws IOException {
		StringBuilder absPathBuilder = new StringBuilder();
		if (this.path != null) {
			absPathBuilder.append(this.path);
		}
		String remotePath = absPathBuilder.toString();
		FTPClient client = connect();
		int reply = client.getReplyCode();
		if (!FTPReply.isPositiveCompletion(reply)) {
			client.disconnect();
			throw new IOException("FTP login failed, reply " + reply);
		}
		try {
		client.setFileType(FTPClient.BINARY_FILE_TYPE);
		client.setListHiddenFiles(true);
		FTPClientConfig conf = new FTPClientConfig();
		client.configure(conf);
		//设置回调查看传输现象
		client.setCopyStreamListener(new FtpCopyListener());
		if (!TextUtils.isEmpty(remotePath)) {
			client.changeWorkingDirectory(remotePath);
		}
		client.setRemoteVerificationEnabled(false);
		client.enterLocalPassiveMode();
		// The local stream is closed once storeFile returns or throws.
		FileInputStream localStream = new FileInputStream(fp);
		try {
			// storeFile returns false on a negative server reply, and that reply code is put in
			// the exception.
			if (!client.storeFile(abs_path, localStream)) {
				throw new IOException("Upload failed, reply " + client.getReplyCode());
			}
		} finally {
			IoUtils.closeQuietly(localStream);
		}
		} finally {
			closeClient(client);
		}
	}

	public void download(String abs_path, String fp) throws IOException {
		StringBuilder absPathBuilder = new StringBuilder();
		if (this.path != null) {
			absPathBuilder.append(this.path);
		}
		String remotePath = absPathBuilder.toString();
		FTPClient client = connect();
		int reply = client.getReplyCode();
		if (!FTPReply.isPositiveCompletion(reply)) {
			client.disconnect();
			throw new IOException("FTP login failed, reply " + reply);
		}
		try {
		client.setFileType(FTPClient.BINARY_FILE_TYPE);
		client.setListHiddenFiles(true);
		FTPClientConfig conf = new FTPClientConfig();
		client.configure(conf);
		//设置回调查看传输现象
		client.setCopyStreamListener(new FtpCopyListener());
		if (!TextUtils.isEmpty(remotePath)) {
			client.changeWorkingDirectory(remotePath);
		}
		client.setRemoteVerificationEnabled(false);
		client.enterLocalPassiveMode();
		// The local file is opened inside the outer try, so the connection is closed even if the
		// file cannot be created.
		FileOutputStream output = new FileOutputStream(fp);
		boolean done = false;
		try {
			done = client.retrieveFile(abs_path, output);
		} finally {
			IoUtils.closeQuietly(output);
			// Runs on both a false result and an exception, so no partial local file is left
			// behind.
			if (!done) {
				new File(fp).delete();
			}
		}
		if (!done) {
			throw new IOException("Download failed, reply " + client.getReplyCode());
		}
		} finally {
			closeClient(client);
		}
	}

	/**
	 * 连接至服务器
	 *
	 * @return client
	 */
	public org.apache.commons.net.ftp.FTPClient connect()throws IOException {
		FTPClient client;
		String ip = this.host;
		if(ip != null && ip.startsWith("ftp://")){
			ip = ip.substring(6, ip.length());
		}
		int port = -1;
		boolean port_type = ip != null && ip.contains(":");
		// Split at the first ':': "host:2121" gives host "host" and port 2121; a port that does
		// not parse, like "host:x", leaves port -1 and keeps the full string as host, which then
		// takes the default-port branch.
		if(port_type){
			String portStr = ip.substring(ip.indexOf(":")+1, ip.length());
			String hostStr = ip.substring(0, ip.indexOf(":"));
			try{
				port = Integer.parseInt(portStr);
			}catch(NumberFormatException e){
				e.printStackTrace();
			}
			port_type = port > -1;
			// 端口无效时保留原地址
			if (port_type) {
				ip = hostStr;
			}
		}
		client = new FTPClient();
		//连接
		String userName = this.user;
		String userPwd = this.password;
		// An empty user name switches to anonymous login with an empty password, ignoring any
		// stored password.
		if (TextUtils.isEmpty(userName)) {
			userName = "anonymous";
			userPwd = "";
		}
		if(!TextUtils.isEmpty(ip) && !port_type) {
			client.setControlEncoding("UTF-8");
			client.connect(ip);
			FTPClientConfig conf = new FTPClientConfig("UNIX");
			conf.setServerLanguageCode("zh");
			//		配置登陆凭证
			client.login(userName, userPwd);
			// The login result is only logged; the client is returned either way, and callers
			// check the reply code.
			int reply = client.getReplyCode();
			Log.e("FtpFile", "reply:"+reply);
			if (FTPReply.isPositiveCompletion(reply)) {
                Log2.withTag("FtpFile").log(5, null, "域名方式登录成功！");
			} else {
                Log2.withTag("FtpFile").error(null, "域名方式登录失败！远程FTP登陆失败。");
			}
		}else{
			client.setControlEncoding("UTF-8");
			client.connect(ip, port);
			FTPClientConfig conf = new FTPClientConfig("UNIX");
			conf.setServerLanguageCode("zh");
			//		配置登陆凭证
			client.login(userName, userPwd);
			int reply = client.getReplyCode();
			Log.e("FtpFile", "reply:"+reply);
			if (FTPReply.isPositiveCompletion(reply))
                Log2.withTag("FtpFile").log(5, null, "IP端口方式登录成功！");
			else {
                Log2.withTag("FtpFile").error(null, "IP端口方式登录失败！");
			}
		}
		return client;
	}

	private static void closeClient(FTPClient client) {
		// Lets callers pass any client into finally, including one that was never connected or has
		// already dropped.
		if (client == null || !client.isConnected()) {
			return;
		}
		// logout and disconnect are caught separately, so the socket is still closed when logout
		// fails, and no error here hides one thrown in the try block.
		try {
			client.logout();
		} catch (IOException ignored) {
		}
		try {
			client.disconnect();
		} catch (IOException ignored) {
		}
	}
}
