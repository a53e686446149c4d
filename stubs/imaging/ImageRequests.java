// Stand-in for the request manager that Glide's generated API (GlideRequests) gives for an app module: the served
// RequestManager, with loadModel() starting a drawable request for any model, handing on to load().
package imaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class ImageRequests extends RequestManager {
    public ImageRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public RequestBuilder<Drawable> loadModel(Object model) {
        return load(model);
    }
}
