// Stand-in for the request manager that Glide's generated API (GlideRequests) gives for an app module, under the name the Kotlin
// file adapter casts Glide.with() to: imaging.ImageRequests (the served RequestManager) under this name; load(model), placeholder,
// error and into are the served Glide's.
package glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequests extends imaging.ImageRequests {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
