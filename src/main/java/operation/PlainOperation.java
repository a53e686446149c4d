package operation;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

/**
 * Reads the live wallpapers into the app database (request 105), the job of
 * app.notification.LiveWallpaperLoader.
 */
public final class PlainOperation implements uc.c_2 {

    @Override
    public Bundle j(Context context, Request request) {
        return new app.notification.LiveWallpaperLoader().run(context, request);
    }
}
