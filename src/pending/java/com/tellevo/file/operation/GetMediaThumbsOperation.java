/*
 * Builds square WEBP thumbnails for images in the external MediaStore and stores them in the
 * greenDAO MediaThumb table, keyed by path and file modified time. execute walks the images newest
 * first, filtered by CallLogQuery. It skips a row when the file is missing, is no larger than
 * THRESHOLD_THUMB bytes, has both sides within a third of the screen width, or already has a
 * stored thumb with the same path and modified time; every other row goes through
 * createSquareThumb and is saved with insertOrReplace. scanThumbCount starts at the row count and
 * drops for every skipped row, so it is the denominator of the logged progress. execute returns
 * null, so its output exists only in the database.
 */
package com.tellevo.file.operation;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import cn.talbetor.greendao.MediaThumbsDao;

import com.foxykeep.datadroid.requestmanager.Request;
import com.foxykeep.datadroid.service.RequestService;

import java.io.File;

import database.DatabaseOpener;

import cn.talbetor.common.BitmapUtils;
import cn.talbetor.common.DeviceUtils;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;
import u2ee.MediaThumb;

import query.CallLogQuery;

import org.greenrobot.greendao.AbstractDao;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import org.greenrobot.greendao.query.QueryBuilder;

import u79a.ThumbLog;

public class GetMediaThumbsOperation implements RequestService.Operation {
    private static final String TAG = "GetMediaThumbsOperation";

    private static final boolean USE_BitmapRegionDecoder = false;
    /**
     * Files at or below 256 KiB (262144 bytes) never get a thumbnail.
     */
    public static final int THRESHOLD_THUMB = 256 * 1024;

    public static final int QUALITY = 80;

    /**
     * Decodes path subsampled toward minThumb, crops the centre square, then scales to minThumb by
     * minThumb; the caller owns the returned bitmap and must recycle it, and null means decoding
     * or resizing failed. rawWidth and rawHeight must be the undecoded size, since they drive both
     * the sample size and the skip-crop test.
     */
    public static Bitmap createSquareThumb(String path, int rawWidth, int rawHeight, String mime_type, int minThumb
    ) throws Exception {


        boolean isWider = rawHeight >= rawWidth;
        int verticalOffset = 0;
        if (!isWider) {
            verticalOffset = (rawWidth - rawHeight) / 2;
        }
        int horizontalOffset = 0;
        if (isWider) {
            horizontalOffset = (rawHeight - rawWidth) / 2;
        }
        int x = Math.min(rawWidth, rawHeight);
        int y = Math.min(rawWidth, rawHeight);

        // When both raw sides already fit within minThumb, the image is neither cropped nor
        // resized.
        boolean isRaw = rawWidth <= minThumb && rawHeight <= minThumb;


        float subsampling = 1f;
        int minSide = Math.min(rawWidth, rawHeight);
        // The integer division happens before the float assignment, so 4000x3000 with minThumb 360
        // gives 3000 / 360 = 8. Any image whose short side is below minThumb gives 0, which the
        // next line raises to 1.
        subsampling = minSide / minThumb;
        //对于大图，先缩小再裁剪
        subsampling = Math.max(subsampling, 1);

        int sampling = (int) subsampling;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampling;
        // RGB_565 halves the memory per pixel; PNGs get ARGB_8888 so their transparency survives.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (mime_type != null && mime_type.toLowerCase().contains("png")) {
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }
        Bitmap sourceBitmap = BitmapFactory.decodeFile(path, options);


        //裁剪 图为正方形
        if (sourceBitmap != null) {

            int width = sourceBitmap.getWidth();
            int height = sourceBitmap.getHeight();

            if(!isRaw) {
                if (!isRaw && width != height) {

                    // 裁剪
                    Bitmap tmpBitmap = null;
                    // Crops the centred square of the decoded bitmap; for a 500x375 decode the x
                    // offset is (500 - 375) / 2 = 62, giving a 375x375 square.
                    if (width >= height) {
                        tmpBitmap = Bitmap.createBitmap(sourceBitmap, (width - height) / 2, 0, height, height);
                    } else { // 高>宽
                        tmpBitmap = Bitmap.createBitmap(sourceBitmap, 0, (height - width) / 2, width, width);
                    }
                    if (tmpBitmap != null) {
                        if (!sourceBitmap.isRecycled()) {
                            // The original is recycled only after the crop succeeded; if the crop
                            // returned null, the uncropped bitmap is kept and still resized below.
                            sourceBitmap.recycle();
                        }
                        sourceBitmap = tmpBitmap;
                    } else {
                        ThumbLog.error("Square error:", path, TAG);
                    }
                }
            }
        }


        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            return null;
        }
        // A bitmap no taller than minThumb is returned as decoded, without resizing.
        if (sourceBitmap.getHeight() <= minThumb && sourceBitmap.getHeight() <= minThumb) {
            return sourceBitmap;
        }

        Bitmap finalBitmap = null;
        try {
            finalBitmap = BitmapUtils.resize(sourceBitmap, minThumb, minThumb);
        } catch (Exception e) {
            Log.e(TAG, path + " error!");
            e.printStackTrace();
        }

        // The source is recycled whether or not resizing succeeded, so a failed resize returns
        // null rather than the source.
        if (!sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }
        return finalBitmap;
    }

    private int calcPowerSimple(int size) {
        int lastPower = 1;
        int currentPower = 1;
        while (true) {
            currentPower *= 2;
            if (currentPower >= size) {
                break;
            }
            lastPower = currentPower;
        }
        if (currentPower - size <= size - lastPower) {
            return currentPower;
        }
        return lastPower;
    }

    /**
     * 获取Bitmap占用内存
     */
    public int sizeOf(Bitmap data) {
        return data.getAllocationByteCount();
    }


    @Override
    public Bundle execute(final Context context, Request request) throws RequestException, DataException, CustomRequestException {


        Point size = DeviceUtils.getScreenSize(context);


        long startQueryMillis = System.currentTimeMillis();


        ContentResolver contentResolver = context.getContentResolver();


        CallLogQuery fileLocQuery = new CallLogQuery();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                fileLocQuery.getSelection(), fileLocQuery.getSelectionArgs(), MediaStore.Images.ImageColumns.DATE_MODIFIED
                        + " desc," + MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);

        int scanThumbCount = 0;
        SQLiteDatabase db = DatabaseOpener
                .open(context, "dolphin-greendao-db", null);
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        AbstractDao<MediaThumb, Long> dao = daoSession.getMediaThumbDao();
        if (cursor != null && cursor.moveToFirst()) {
            scanThumbCount = cursor.getCount();


            // Target thumbnail side; a 1080-pixel-wide screen gives 360.
            int ltThumb = size.x / 3;


            int current = 0;


            do {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                long newModifiedMillis = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED));

                // mime_type
                String mime_type = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));

                // A null path makes the File constructor throw, which leaves file null so the row
                // counts as missing.
                File file = null;
                try {
                    file = new File(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                boolean fileLengthOK = file != null && file.exists() && file.isFile();

                if (!fileLengthOK) {
                    Log.e(TAG, path + " NOT exits");
                    scanThumbCount--;
                }


                int width = 0;
                int height = 0;

                boolean fileSizeOK = false;
                if (fileLengthOK) {
                    // Only the image bounds are decoded here, to test the dimensions cheaply.
                    // Width and height stay 0 for files that fail the length check, but those rows
                    // never reach createSquareThumb.
                    if (file.length() > GetMediaThumbsOperation.THRESHOLD_THUMB) {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, opts);

                        width = opts.outWidth;
                        height = opts.outHeight;


                        boolean isRaw = width <= ltThumb && height <= ltThumb;

                        fileSizeOK = !isRaw;
                        if (!fileSizeOK) {
                            Log.e(TAG, path + " size:" + width + "x" + height);
                            scanThumbCount--;
                        }
                    } else {
                        Log.e(TAG, path + " length:" + file.length());
                        scanThumbCount--;
                    }

                }


                // The file system's modified time in milliseconds is part of the cache key, so
                // editing an image makes its stored thumb fail the existence check and a new one
                // is generated.
                long fileModifiedMillis = file != null ? file.lastModified() : 0L;

                // without a dao the thumb is generated without the existence check
                boolean lessValidLength = fileSizeOK;
                if (fileSizeOK && dao != null) {
                    QueryBuilder<MediaThumb> existBuilder = dao.queryBuilder();
                    existBuilder.where(MediaThumbsDao.Properties.Path.eq(path),
                            MediaThumbsDao.Properties.Modified.eq(fileModifiedMillis));
                    long existCount = existBuilder.count();

                    lessValidLength = existCount < 1;

                    if (!lessValidLength) {
                        scanThumbCount--;
                    } else {
                        Log.e(TAG, path + " has Count:" + existCount);
                    }
                }

                if (lessValidLength) {

                    // MediaStore dates are in seconds, hence the factor 1000; a mismatch is only
                    // logged and does not stop the thumb from being made.
                    boolean equal = fileModifiedMillis == (newModifiedMillis * 1000);
                    if (!equal) {
                        Log.e(TAG, path + " modified:" + fileModifiedMillis + (equal ? "=" : "<>") + newModifiedMillis);
                    }
                    Bitmap bitmap = null;
                    try {
                        bitmap = createSquareThumb(path, width, height, mime_type, ltThumb);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (bitmap != null) {
                        current++;

                        float percent = 0;

                        if (scanThumbCount > 0) {
                            // Progress is measured against the shrinking total; for example, the
                            // 30th thumb made while scanThumbCount is 120 logs 25%.
                            percent = 100f * current / scanThumbCount;
                        }

                        boolean isPNG = mime_type != null && mime_type.toLowerCase().contains("png");

                        Log.e(TAG, (int) percent + "% " + current + "/" + (scanThumbCount) + " avg time:" + (System.currentTimeMillis() - startQueryMillis)
                                / current + "," + bitmap.getHeight() + "x" + bitmap.getHeight() + "," + ltThumb);

                        Bitmap.CompressFormat format = Bitmap.CompressFormat.WEBP;
                        byte[] bytes = BitmapUtils.toBytes(bitmap, format, QUALITY);

                        // If encoding yields no bytes, nothing is stored, but the bitmap is still
                        // recycled below.
                        if (bytes != null) {
                            MediaThumb thumb = new MediaThumb();
                            thumb.setPath(path);
                            thumb.setData(bytes);
                            thumb.setModified(fileModifiedMillis);

                            if (dao != null) {
                                dao.insertOrReplace(thumb);
                            }
                        }

                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                }


            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Log.e(TAG, "count:" + scanThumbCount + " time:" + (System.currentTimeMillis() - startQueryMillis));
        return null;
    }


}
