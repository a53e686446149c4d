/*
 * A clickable text span that opens its url in an in-app browser tab whose toolbar uses the app's
 * primary colour. A click does anything only when the activity is non-null, the url is non-empty
 * and at least 500 ms have passed since the last accepted click.
 */
package app.ui2;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import dramerex.StringUtils;
import browser.TabIntentBuilder;
import com.tellevo.file.R;
import app.syvaria.Log2;
import res.ThreadLocalHolder;

public final class LinkClickableSpan extends ClickableSpan {
    public long lastClickTime = 0L;
    public Activity activity;
    public String url;

    @Override
    public void onClick(View widget) {
        Activity activity = this.activity;
        String url = this.url;
        if (activity != null && !TextUtils.isEmpty(url) && System.currentTimeMillis() - lastClickTime >= 500L) {
            // lastClickTime is updated only for accepted clicks, so a burst of taps opens a single
            // tab.
            lastClickTime = System.currentTimeMillis();
            Uri uri = Uri.parse(url);
            Log2.log(StringUtils.concat("url:", url));
            TabIntentBuilder builder = new TabIntentBuilder(2);
            int i = R.color.primary;
            Resources resources = activity.getResources();
            ThreadLocal local = ThreadLocalHolder.local;
            builder.setToolbarColor(resources.getColor(i, null));
            builder.build().launchUrl(activity, uri);
        }
    }
}
