/*
 * Builds a white, 20sp text view for a path, cycling its background through four drawables with a
 * shared counter; when the path without its last character names an installed package, it starts a
 * Glide bitmap load of that package's icon into the view.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import app.glide.GlideRequestBuilder;
import app.glide.ImageRequests;
import app.text.StringMatcher;
import cn.talbetor.common.AppUtils2;
import com.tellevo.file.IconSpanTarget;
import com.tellevo.file.R;
import com.tellevo.file.view.PathViewPopup;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PathViewFactory {
    public static TextView createPathView(Context ctx, String path, AtomicInteger counter) {
        TextView view = new TextView(ctx);
        view.setTextSize(20.0f);
        view.setTextColor(-1);
        int mode = PathViewPopup.DEFAULT_MODE;
        // Example: a counter of 5 gives 5 % 4 = 1 and bg_path_view1; a remainder of 3, or a
        // negative one, falls through to bg_path_view2.
        switch (counter.get() % 4) {
            case 0:
                view.setBackgroundResource(R.drawable.bg_path_view);
                break;
            case 1:
                view.setBackgroundResource(R.drawable.bg_path_view1);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.bg_path_view3);
                break;
            default:
                view.setBackgroundResource(R.drawable.bg_path_view2);
        }
        // Incrementing after the read advances the cycle, so the next view sharing this counter
        // gets the next background.
        counter.getAndIncrement();
        view.setText(path);
        if (path.length() > 3 && StringMatcher.contains(path, "/", false)) {
            // Without its last character the path may name an installed package; if so, load that package's icon.
            String pkg = path.substring(0, path.length() - 1);
            Intrinsics.checkNotNullExpressionValue(pkg, "substring(...)");
            // Only well-formed names are looked up; getPackageInfo throws when the package is not
            // installed, which leaves packageInfo null and starts no icon load.
            if (AppUtils2.isValidClassName(pkg)) {
                PackageInfo packageInfo;
                try {
                    packageInfo = ctx.getPackageManager().getPackageInfo(pkg, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    packageInfo = null;
                }
                if (packageInfo != null) {
                    // The request skips the memory cache and hands the view, path and context to
                    // IconSpanTarget as the load target.
                    com.bumptech.glide.q_2 request = ((GlideRequestBuilder) ((ImageRequests) com.bumptech.glide.d_2.b(ctx).c(ctx))
                            .asBitmapRequest().loadPackage(packageInfo)).skipMemoryCache().applyDefaults();
                    request.K(new IconSpanTarget(view, path, ctx), request);
                }
            }
        }
        return view;
    }
}
