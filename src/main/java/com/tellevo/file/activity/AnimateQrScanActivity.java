/*
 * Receives animated QR codes. It sets up a camera barcode view that decodes QR and CODE_39 symbols
 * continuously and hands each result to scanCallback. onCreate binds the layout into a
 * PropertyHolder and configures a FormatDecoderFactory for those two formats. It then starts
 * decoding through an EncodingRequest tied to the scanner view and the callback. onPause and the
 * pause button pause the scanner's barcode view. onResume and the resume button resume it,
 * and resume also empties packets so collection starts again.
 */
package com.tellevo.file.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import barcode.CodeFormat;
import decode.FormatDecoderFactory;
import fileinfo.PropertyHolder;
import app.crypto.gcm.Address;
import scanner.EncodingRequest;
import app.fetch.ViewUtils;

import com.tellevo.base.BaseActivity;
import com.tellevo.file.R;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import net.fec.openrq.ArrayDataDecoder;
import net.fec.openrq.EncodingPacket;
import net.fec.openrq.parameters.ParameterChecker;

public final class AnimateQrScanActivity extends BaseActivity {
  public static final int INITIAL_ZERO = 0;
  /**
   * Final set of received encoding packets. Duplicates collapse, and resume() clears it.
   */
  public final HashSet<EncodingPacket> packets;
  public ArrayDataDecoder decoder;
  public PropertyHolder binding;
  public String scannedText;
  /**
   * Created once in the constructor with this activity, then passed in the EncodingRequest that
   * receives decode results.
   */
  public final Address scanCallback;

  public AnimateQrScanActivity() {
    this.packets = new HashSet<>();
    this.scanCallback = new Address(this);
  }

  @Override
  public final void onCreate(Bundle it) {
    super.onCreate(it);
    // Touch AnimateQrActivity so its static initializer runs.
    int qrDefault = AnimateQrActivity.DEFAULT_INT;
    new Handler();
    final AnimateQrScanActivity activity = this;
    View root = LayoutInflater.from(activity).inflate(R.layout.activity_animate_qr_scan, null, false);
    // imageView always holds the ID of the last lookup, so the exception below names the view that
    // was missing.
    int imageView = R.id.barcodePreview;

    ImageView preview = (ImageView) ViewUtils.findChildViewById(root, imageView);
    if (preview != null) {
      imageView = R.id.barcode_scanner;
      DecoratedBarcodeView scannerView = (DecoratedBarcodeView) ViewUtils.findChildViewById(root, imageView);
      if (scannerView != null) {
        imageView = R.id.buttonsLayout;
        LinearLayout buttonsLayout = (LinearLayout) ViewUtils.findChildViewById(root, imageView);
        if (buttonsLayout != null) {
          imageView = R.id.centerHorizont;
          View centerView = ViewUtils.findChildViewById(root, imageView);
          if (centerView != null) {
            RelativeLayout rootLayout = (RelativeLayout) root;
            this.binding = new PropertyHolder(rootLayout, scannerView, centerView, 3);
            setContentView(rootLayout);
            // Applies the same 5242880-byte data limit as the sending screen, here with 128 as the
            // size argument.
            ParameterChecker.maxAllowedDataLength(128, 5242880L);

            // Only QR and CODE_39 symbols are passed to the decoder. Other formats are ignored.
            Collection<CodeFormat> formats = Arrays.asList(new CodeFormat[]{CodeFormat.QR_CODE, CodeFormat.CODE_39});
            BarcodeView barcodeView = ((DecoratedBarcodeView) activity.binding.barcodeScanner).getBarcodeView();
            FormatDecoderFactory decoderFactory = new FormatDecoderFactory('\0', 16);
            decoderFactory.formats = formats;
            barcodeView.setDecoderFactory(decoderFactory);
            DecoratedBarcodeView dbv = (DecoratedBarcodeView) activity.binding.barcodeScanner;
            Intent i = activity.getIntent();
            dbv.initializeFromIntent(i);
            dbv = (DecoratedBarcodeView) activity.binding.barcodeScanner;
            BarcodeView bv = dbv.getBarcodeView();
            // Built from the scanner view and scanCallback, so every decoded result goes to the
            // callback.
            EncodingRequest eReq = new EncodingRequest(dbv, activity.scanCallback);
            // Decode continuously and report every result to the scan callback.
            bv.decodeContinuous(eReq);
            return;
          }
        }
      }
    }

    // Reached only when one of the lookups above returned null.
    String name = root.getResources().getResourceName(imageView);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final void onPause() {
    super.onPause();
    // This is the same call the pause button makes.
    PropertyHolder holder = this.binding;
    ((DecoratedBarcodeView) holder.barcodeScanner).getBarcodeView().pause();
  }

  @Override
  public final void onResume() {

    super.onResume();

    PropertyHolder holder = this.binding;
    ((DecoratedBarcodeView) holder.barcodeScanner).getBarcodeView().resume();
  }

  public static final int DEFAULT_INT;

  static {
    DEFAULT_INT = 0;
  }

  public final void pause(View view) {
    PropertyHolder holder = this.binding;
    ((DecoratedBarcodeView) holder.barcodeScanner).getBarcodeView().pause();
  }

  public final void resume(View view) {
    // Old packets are dropped before scanning restarts, so a new transfer is not mixed with an
    // earlier one.
    this.packets.clear();
    PropertyHolder holder = this.binding;
    ((DecoratedBarcodeView) holder.barcodeScanner).getBarcodeView().resume();
  }
}
