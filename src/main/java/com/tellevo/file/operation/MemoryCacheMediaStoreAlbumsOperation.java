/*
 * Walks every image row that MediaStore reports on external storage and asks the shared
 * ImageLoader to load each one at album-cell size, with disk caching on and memory caching off.
 * The cell width comes from the screen width divided by the albums_columns resource. No loaded
 * data comes back: the result Bundle is always empty, and every failure is only printed.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.IOException;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import imageloader.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

import cn.talbetor.common.DeviceUtils;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import download.ThumbnailLoader;

import media.ImageFile;

public class MemoryCacheMediaStoreAlbumsOperation implements RequestService.Operation {

    // Log tag
    public static final String TAG = "MemoryCacheMediaStoreAlbumsOperation";

    public static long BUCKET_ALL_ID = Integer.MIN_VALUE;

    @Override
    public Bundle execute(Context context, Request request) throws RequestException, DataException, CustomRequestException {
        ContentResolver resolver = context.getContentResolver();
        // Clamping to at least one column keeps the division below from dividing by zero when the
        // resource holds zero or a negative number.
        int columns = context.getResources().getInteger(R.integer.albums_columns);
        columns = Math.max(1, columns);
        int hBase;
        // Cell width in pixels; for example, a 1080-pixel-wide screen with 3 columns gives 360.
        hBase = DeviceUtils.getScreenSize(context).x / columns;

        final String[] IMAGE_PROJECTION = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED,
        };

        Cursor cursor = null;
        try {
            // Rows come oldest modification first, with the bucket name breaking ties; a null
            // cursor or an empty result skips the loading loop but still returns an empty Bundle.
            cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION, null, null, MediaStore.Images.Media.DATE_MODIFIED + " ASC," + MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            if (cursor != null && cursor.moveToFirst()) {
                ImageLoader loader = ImageLoader.getInstance();

                // EXACTLY with RGB_565 decodes each image to the target size at two bytes per
                // pixel, and these options ask for the disk cache only, not the memory cache.
                DisplayImageOptions options = new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.EXACTLY)
                        .cacheInMemory(false)
                        .cacheOnDisk(true)
                        .bitmapConfig(Bitmap.Config.RGB_565).build();

                // Preload a thumbnail of every image into the cache
                do {
                    // Each row has its own try, so one unreadable row is printed and skipped while
                    // the loop moves on to the next row.
                    try {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        long modifyTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                        String imageUri = ThumbnailLoader.ImageSource.FILE.wrap(path);
                        ImageFile imageFile = new ImageFile(path);

                        // Width is four pixels less than the cell and height equals it, rotation
                        // 0; with hBase 360 the target is 356 by 360.
                        ImageSize size = new ImageSize(hBase - 4, hBase, 0);
                        // NonViewAware gives the loader a target size and crop scaling without a
                        // real view to draw into.
                        NonViewAware imageAware = new NonViewAware(imageUri, size, ViewScaleType.CROP);
                        loader.displayImage(imageUri, imageAware, options);
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());

            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            // Closed here so the cursor is released whether the loop finishes, a row throws, or
            // the query itself fails.
            if (cursor != null) {
                cursor.close();
            }
        }

        Bundle resultBundle = new Bundle();
        return resultBundle;
    }

}
