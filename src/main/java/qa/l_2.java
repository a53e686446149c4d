/*
 * Stand-in for Glide's RequestManagerRetriever.RequestManagerFactory under its short name: c
 * builds the request manager for a lifecycle and tree node (the app's factory implements it); b is
 * the same call as the retriever copy makes it, handed on to c.
 */
package qa;

import android.content.Context;

public interface l_2 {
    com.bumptech.glide.f0_2 c(com.bumptech.glide.d_2 glide, g_2 lifecycle, n_2 treeNode, Context context);

    default com.bumptech.glide.s_2 b(com.bumptech.glide.d_2 glide, g_2 lifecycle, n_2 treeNode, Context context) {
        return (com.bumptech.glide.s_2) (Object) c(glide, lifecycle, treeNode, context);
    }
}
