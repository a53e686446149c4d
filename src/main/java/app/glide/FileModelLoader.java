/*
 * Turns a model into a cache key plus a fetcher, and the type fixed at construction selects the
 * model class: 0 takes a DropboxFileIcon, 1 a Keyed, 3 a FileLocation, the default a FileRef, and
 * 2 accepts none. a checks that the model casts to that class and is non-null. b builds the key
 * from the model and pairs it with a DataFetcher or LocationDataFetcher that already holds the
 * model. The loader's type numbers do not match the fetcher's: the default FileRef case builds
 * DataFetcher(2).
 */
package app.glide;

import cn.talbetor.common.Keyed;
import cn.talbetor.greendao.FileItem;

import kotlin.jvm.internal.Intrinsics;

import ha.p_2;
import ha.q_2;

import app.filebrowser2.FileLocation;
import com.tellevo.file.file.BaseRemoteFile;
import app.sync.DropboxFileIcon;

public final class FileModelLoader implements q_2, app.loader.Loader, loader.Loader, app.fetch.ServiceResult {

  /**
   * Fixed at construction; values other than 0 to 3 fall to the FileRef branch in both methods.
   */
  public final int type;

  public FileModelLoader(int type) {
    this.type = type;
  }

  @Override
  public final boolean a(Object model) {
    // The casts do the type check: a model of the wrong class throws ClassCastException and a null
    // one fails the Kotlin null check, so true comes back only for a non-null model of the
    // expected class, and type 2 throws for every input.
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter((DropboxFileIcon) model, "model");
        break;
      case 1:
        Intrinsics.checkNotNullParameter((Keyed) model, "model");
        break;
      case 2:
        if (model != null) {
          throw new ClassCastException();
        }
        Intrinsics.checkNotNullParameter(null, "model");
        break;
      case 3:
        Intrinsics.checkNotNullParameter((FileLocation) model, "model");
        break;
      default:
        Intrinsics.checkNotNullParameter((FileRef) model, "model");
        break;
    }
    return true;
  }

  @Override
  public final p_2 b(Object model,
      int width,
      int height,
      ba.h_2 options) {
    // width and height are not used, and options is only null-checked, so the key alone identifies
    // the cached result.
    switch (this.type) {
      case 0: {
        final DropboxFileIcon fileIcon = (DropboxFileIcon) model;
        Intrinsics.checkNotNullParameter(fileIcon, "model");
        Intrinsics.checkNotNullParameter(options, "options");
        final String key = fileIcon.getKey();
        final StringCacheKey fetchKey = new StringCacheKey(key);
        final DataFetcher fetcher = new DataFetcher(0);
        fetcher.model = fileIcon;
        return new p_2(fetchKey, fetcher);
      }
      case 1: {
        final Keyed keyed = (Keyed) model;
        Intrinsics.checkNotNullParameter(keyed, "model");
        Intrinsics.checkNotNullParameter(options, "options");
        final String key = keyed.getKey();
        Intrinsics.checkNotNullExpressionValue(key, "getKey(...)");
        final StringCacheKey fetchKey = new StringCacheKey(key);
        final DataFetcher fetcher = new DataFetcher(1);
        fetcher.model = keyed;
        return new p_2(fetchKey, fetcher);
      }
      case 2:
        // Type 2 cannot build a result: null fails the check and throws, and any other model
        // throws ClassCastException, so the throw null after the check is never reached.
        if (model == null) {
          Intrinsics.checkNotNullParameter(null, "model");
          throw null;
        }
        throw new ClassCastException();
      case 3: {
        final FileLocation location = (FileLocation) model;
        Intrinsics.checkNotNullParameter(location, "model");
        Intrinsics.checkNotNullParameter(options, "options");
        // Type 3 keys on the file id alone and hands the location to a LocationDataFetcher rather
        // than a DataFetcher.
        final String path = location.fileId;
        final wa.d_2 fetchKey = new wa.d_2(path);
        final LocationDataFetcher fetcher = new LocationDataFetcher();
        fetcher.location = location;
        return new p_2(fetchKey, fetcher);
      }
      default: {
        final FileRef fileRef = (FileRef) model;
        Intrinsics.checkNotNullParameter(fileRef, "model");
        Intrinsics.checkNotNullParameter(options, "options");
        final FileItem file = fileRef.file;
        // file must be set, because the key needs its absolute path.
        Intrinsics.checkNotNull(file);
        // The cache key is the target server's host and port before the absolute path, so refs
        // to the same path on different servers keep apart.
        final Object target = fileRef.target != null ? fileRef.target.get() : null;
        final String key = (target instanceof BaseRemoteFile ? ((BaseRemoteFile) target).host + ":"
            + ((BaseRemoteFile) target).port : "") + file.getAbsPath();
        final wa.d_2 fetchKey = new wa.d_2(key);
        final DataFetcher fetcher = new DataFetcher(2);
        fetcher.model = fileRef;
        return new p_2(fetchKey, fetcher);
      }
    }
  }
}
