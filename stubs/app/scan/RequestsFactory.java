/*
 * Stands in for Glide's RequestManagerFactory under the name the thumbnailer uses: builds the
 * request manager for a host.
 */
package app.scan;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public interface RequestsFactory {
    RequestManager createRequestManager(Glide glide, LifecycleHolder lifecycle, ManagerTreeNode treeNode, Context context);
}
