/*
 * Streams image data for Glide from one of several sources, and the int type fixed at construction
 * picks the branch in every method. Type 0 reads a thumbnail through the handler held in
 * DropboxFileViewModel.pendingRequest, 1 opens a DriveImage by its fid, 2 reads from a WebDavFile,
 * FtpFile, SftpFile or JcifsFile target, 3 maps a local File into a ByteBuffer, and any other type
 * hands the model back unchanged. The caller sets model, then e delivers the result to the
 * callback. Types 0 to 2 keep what they opened in stream and sftpChannel so that b can close it
 * afterwards. Exceptions raised while opening in those types are caught, and the callback receives
 * null rather than an error call.
 */
package app.glide;

import dramerex.c0_2;

import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.Keyed;

import com.bumptech.glide.l_2;
import com.bumptech.glide.load.data.c_2;
import com.bumptech.glide.load.data.d_2;
import com.tellevo.file.file.HasPath;
import com.tellevo.file.file.JcifsFile;
import com.tellevo.file.file.FtpFile;
import com.tellevo.file.file.SftpFile;
import com.tellevo.file.file.WebDavFile;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.SftpException;

import kotlin.jvm.internal.Intrinsics;

import hb.n_2;
import hb.o_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.nio.ByteBuffer;

import app.compat2.CompatAdapter;
import app.drive.DriveImage;
import app.drive.DriveRepository;
import app.results.TypefaceResult;
import app.support2.ClientHolder;
import app.sync.DropboxFileIcon;
import app.sync.DropboxFileViewModel;
import app.sync.TypefaceFailure;
import app.sync.TypefaceSuccess;
import app.ui3.MultiHandler;
import app.webview.dispatch.DispatchHolder;

/**
 * Glide data fetcher for several kinds of model, chosen by type.
 */
public final class DataFetcher implements d_2 {

  /**
   * Picks the branch in a, d, e and b; any value other than 0 to 3, negatives included, falls to
   * the pass-through default.
   */
  public final int type;

  /**
   * The model to load.
   */
  public Object model;

  /**
   * Stream handed to the callback by types 0 to 2, kept so closeOpened can close it; stays null
   * when opening failed.
   */
  private InputStream stream;

  /**
   * Set only by the SftpFile branch of type 2, as soon as the channel opens and before the remote
   * get runs, so cleanup still disconnects it if the get fails.
   */
  private ChannelSftp sftpChannel;

  private void releaseBuffers() {}

  private void releaseStream() {}

  private void releaseThumbnail() {}

  private void releaseFileCache() {}

  private void releaseSftp() {}

  private void releaseLocal() {}

  private void releaseDropbox() {}

  private void releaseStorage() {}

  private void releaseCache() {}

  /**
   * Leaves model null, so the caller must assign it before e runs, as FileModelLoader does right
   * after construction.
   */
  public DataFetcher(int type) {
    this.type = type;
  }

  @Override
  public final Class a() {
    // The default branch reports the model's own runtime class, so model must be set before this
    // is called for those types or getClass throws NullPointerException.
    switch (this.type) {
      case 0:
        return InputStream.class;
      case 1:
        return InputStream.class;
      case 2:
        return InputStream.class;
      case 3:
        return ByteBuffer.class;
      default:
        return this.model.getClass();
    }
  }

  @Override
  public final int d() {
    // Types 0, 1 and 2 report 2; type 3 and every other type report 1.
    switch (this.type) {
      case 0:
        return 2;
      case 1:
        return 2;
      case 2:
        return 2;
      case 3:
        return 1;
      default:
        return 1;
    }
  }

  @Override
  public final void e(l_2 priority, c_2 callback) {
    InputStream is;
    switch (this.type) {
      case 0:
        // This check sits outside the try, so a null priority throws here instead of ending in a
        // null stream.
        Intrinsics.checkNotNullParameter(priority, "priority");
        is = null;
        try {
          DropboxFileIcon fileIcon = (DropboxFileIcon) this.model;
          String thumbnailKey = fileIcon != null ? "" + fileIcon.path : null;
          if (!TextUtils.isEmpty(thumbnailKey)) {
            Log.d("DropboxDataFetcher", "getThumbnailSync: " + thumbnailKey);
            // The handler comes from a static field; when it is null, thumbnailResult stays null,
            // nothing is opened and the callback receives null.
            CompatAdapter dropbox = DropboxFileViewModel.pendingRequest;
            TypefaceResult thumbnailResult = null;
            if (dropbox != null) {
              Intrinsics.checkNotNull(thumbnailKey);
              try {
                ClientHolder dropboxClientHolder = (ClientHolder) dropbox.delegate;
                MultiHandler mh = (MultiHandler) dropboxClientHolder.handler;
                n_2 downloader = mh.getThumbnail(thumbnailKey);
                Intrinsics.checkNotNull(downloader);
                thumbnailResult = new TypefaceSuccess(downloader);
              }
              catch (o_2 e) {
                e.printStackTrace();
                thumbnailResult = new TypefaceFailure(e);
              }
            }
            if (thumbnailResult != null && !(thumbnailResult instanceof TypefaceFailure)) {
              if (thumbnailResult instanceof TypefaceSuccess) {
                n_2 downloader = ((TypefaceSuccess) thumbnailResult).result;
                // A closed downloader throws IllegalStateException, which the outer catch
                // swallows, so the callback gets null.
                if (downloader.c) {
                  throw new IllegalStateException("This downloader is already closed.");
                }
                is = downloader.b;
              }
              else {
                throw new c0_2(false);
              }
            }
          }
        }
        catch (Exception e) {
          e.printStackTrace();
        }
        // Stored before delivery so b can close it later, even though the callback now holds the
        // same stream.
        this.stream = is;
        callback.f(is);
        break;
      case 1:
        Intrinsics.checkNotNullParameter(priority, "priority");
        is = null;
        try {
          Keyed fdModel = (Keyed) this.model;
          // Only DriveImage models with a non-empty fid open a stream; any other Keyed, or an
          // empty fid, leaves is null.
          boolean isDriveFile = fdModel instanceof DriveImage;
          if (isDriveFile) {
            String fid = ((DriveImage) fdModel).getFid();
            if (!TextUtils.isEmpty(fid)) {
              is = DriveRepository.instance.openFileStream(fid);
            }
          }
        }
        catch (Exception e) {
          e.printStackTrace();
        }
        this.stream = is;
        callback.f(is);
        break;
      case 2:
        FileRef fileRef = (FileRef) this.model;
        Intrinsics.checkNotNullParameter(priority, "priority");
        is = null;
        try {
          HasPath fs = null;
          String remotePath;
          if (fileRef != null) {
            // target is a Reference, so get returns null once it has been cleared; fs then stays
            // null, no branch matches and null is delivered.
            Reference o = fileRef.target;
            if (o != null) {
              fs = (HasPath) o.get();
            }
          }
          if (fs instanceof WebDavFile) {
            WebDavFile httpFile = (WebDavFile) fs;
            // The WebDavFile branch uses the file's inner path, while the other three branches use
            // its absolute path.
            remotePath = fileRef != null && fileRef.file != null ? fileRef.file.getInnerPath() : null;
            wx.b client = httpFile.createClient();
            StringBuilder sb = new StringBuilder(httpFile.host);
            if (httpFile.path != null) {
              sb.append(httpFile.path);
            }
            if (remotePath != null) {
              sb.append(remotePath);
            }
            // fullPath is the fallback when buildUrl returns null: host "h", path "/dav" and inner
            // path "/a.jpg" give "h/dav/a.jpg"; a null path or inner path is simply left out.
            String fullPath = sb.toString();
            String url = httpFile.buildUrl(httpFile.stripPrefix(remotePath));
            if (url == null) {
              url = fullPath;
            }
            is = client.openStream(url);
          }
          else if (fs instanceof FtpFile) {
            FtpFile ftpImageFetcher = (FtpFile) fs;
            remotePath = fileRef != null && fileRef.file != null ? fileRef.file.getAbsPath() : null;
            is = ftpImageFetcher.openStream(remotePath);
          }
          else if (fs instanceof SftpFile) {
            SftpFile sftpFile = (SftpFile) fs;
            remotePath = fileRef != null && fileRef.file != null ? fileRef.file.getAbsPath() : null;
            ChannelSftp ftp = null;
            try {
              ftp = sftpFile.openSftpChannel();
              this.sftpChannel = ftp;
            }
            catch (Exception e) {
              // Channel and get failures become IOException, which the outer empty catch swallows,
              // so the callback receives null.
              throw new IOException(e.getMessage());
            }
            try {
              is = ftp.get(remotePath);
            }
            catch (SftpException e) {
              e.printStackTrace();
              throw new IOException(e.getMessage());
            }
          }
          else if (fs instanceof JcifsFile) {
            JcifsFile smbImageFetcher = (JcifsFile) fs;
            remotePath = fileRef != null && fileRef.file != null ? fileRef.file.getAbsPath() : null;
            is = smbImageFetcher.openInputStream(remotePath);
          }
        }
        catch (Exception e) {
        }
        this.stream = is;
        callback.f(is);
        break;
      case 3:
        try {
          // Type 3 keeps nothing in stream, so b releases nothing for it; an IOException goes to
          // callback.c instead of a null result.
          ByteBuffer result = xa.b.a((File) this.model);
          callback.f(result);
        }
        catch (IOException e) {
          // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for
          // the tag.
          if (Log.isLoggable("ByteBufferFileLoader", 3)) {
            Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
          }
          callback.c(e);
        }
        break;
      default:
        // Passes the model itself through, and a() reports the model's class for this case.
        callback.f(this.model);
        break;
    }
  }

  @Override
  public final void cancel() {
    switch (this.type) {
      case 0:
        break;
      case 1:
        break;
      case 2:
        break;
      case 3:
        break;
      default:
        break;
    }
  }

  @Override
  public final void b() {
    // Types 0 to 2 close what they opened; type 0 also logs.
    switch (this.type) {
      case 0:
        Log.d("DropboxDataFetcher", "cleanup");
        closeOpened();
        break;
      case 1:
      case 2:
        closeOpened();
        break;
      default:
        break;
    }
  }

  /**
   * Each field is cleared before its resource is released, so a second call finds nothing to do;
   * an IOException from close is ignored so the channel still gets disconnected.
   */
  private void closeOpened() {
    InputStream s = this.stream;
    this.stream = null;
    if (s != null) {
      try {
        s.close();
      }
      catch (IOException ignored) {
      }
    }
    ChannelSftp ch = this.sftpChannel;
    this.sftpChannel = null;
    if (ch != null) {
      ch.disconnect();
    }
  }

  /**
   * Sets the model at construction, in place of assigning the field after DataFetcher(int).
   */
  public DataFetcher(int type, Object model) {
    this.type = type;
    this.model = model;
  }
}
