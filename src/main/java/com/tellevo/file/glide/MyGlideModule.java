/*
 * Configures Glide for the app. applyOptions makes the default request options ask both the Bitmap
 * and the ImageDecoder decode paths for ARGB_8888. registerComponents adds loaders that turn
 * package info into icon Bitmaps, four app model types into InputStreams and two more into
 * Drawables.
 */
package com.tellevo.file.glide;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.talbetor.common.Keyed;

import com.bumptech.glide.Registry;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.tellevo.file.R;

import scan.ScanState;

import g2.PackageIconLoaderFactory;

import java.io.InputStream;

import ka.BitmapDecoderOptions;

import oa.ImageDecoderOptions;

import sp.StreamSourceLoaderFactory;

import ta.RequestOptions;

import app.cache.scan.DrawableItem;

import app.drive.ui.StreamItem;

import app.crypto.misc.AppGlideModule;

public final class MyGlideModule extends AppGlideModule {

  /**
   * Makes the default request options prefer ARGB_8888 decoding.
   */
  @Override
  public final void applyOptions(Context context, GlideBuilder builder) {
    RequestOptions defaultRequestOptions =
            new RequestOptions()
                    .v(BitmapDecoderOptions.DECODE_FORMAT, ba.DecodeFormat.PREFER_ARGB_8888)
                    .v(ImageDecoderOptions.DECODE_FORMAT, ba.DecodeFormat.PREFER_ARGB_8888);
    // GlideBuilder takes a factory here rather than the options themselves, so the options are
    // wrapped in FixedValueFactory first.
    builder.setDefaultRequestOptions(new app.db2.FixedValueFactory(9,defaultRequestOptions));

    return;
  }

  /**
   * Registers the loaders for package icons, input streams and drawables.
   */
 @Override
  public final void registerComponents(Context context, Glide glide, Registry registry) {

    // Icons are requested at the app_icon_size dimension, converted to pixels for the current
    // display density.
    int iconSize = context.getResources().getDimensionPixelSize(R.dimen.app_icon_size);
    registry.append(PackageInfo.class, Bitmap.class, new PackageIconLoaderFactory(iconSize, context));
    // append puts each loader after Glide's existing loaders for the same model and data types, so
    // those are tried first.
    registry.append(app.fetch.StreamSource.class, InputStream.class, new StreamSourceLoaderFactory(2));
    registry.append(Keyed.class, InputStream.class, new k8.KeyedLoaderFactory(2));
    registry.append(StreamItem.class, InputStream.class, new ScanState(2));
    registry.append(DrawableItem.class, Drawable.class, new ro.DrawableItemLoaderFactory(2));
    registry.append(app.fetch.DrawableSource.class, Drawable.class, new qp.DrawableSourceLoaderFactory(2));
  }

}
