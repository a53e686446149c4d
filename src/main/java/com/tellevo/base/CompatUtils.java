/*
 * Static one-line wrappers around platform and Material component calls, so callers reach each of
 * them through this class. Each method forwards its arguments to a single call and keeps no state.
 */
package com.tellevo.base;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.media.AudioTrack;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.search.SearchBar;

public abstract class CompatUtils {

    public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static Context createDeviceContext(int deviceId, Context context) {
        return context.createDeviceContext(deviceId);
    }

    public static void sendBroadcastCompat(Context context, Intent intent, android.os.Bundle options) {
        // The null second argument means receivers need no permission to get this broadcast.
        context.sendBroadcast(intent, null, options);
    }

    public static void setBuilderContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void disableActivityTransition(FragmentActivity activity) {
        // An override type of 0 with both animation resources 0 leaves this activity's open
        // transition without an animation.
        activity.overrideActivityTransition(0, 0, 0);
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float left, float right) {
        // Only the left and right handwriting bounds are widened; the top and bottom offsets stay
        // 0.
        searchBar.setHandwritingBoundsOffsets(left, 0f, right, 0f);
    }

    public static Gainmap createGainmap(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }
}
