package com.tellevo.file.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import barcode.HintType;
import databinding.Binding;
import encoding.CorrectionLevel;
import qrgen.QrWriter;
import task.TaskRunnable;
import text.Utf8Charsets;
import app.fetch.ViewUtils;

import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.PayloadEncoder;

import com.tellevo.base.BaseActivity;
import com.tellevo.file.R;
import com.tellevo.file.view.SquareImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import net.fec.openrq.ArrayDataEncoder;
import net.fec.openrq.EncodingPacket;
import net.fec.openrq.OpenRQ;
import net.fec.openrq.encoder.SourceBlockEncoder;
import net.fec.openrq.parameters.FECParameters;
import net.fec.openrq.parameters.ParameterChecker;

public final class AnimateQrActivity extends BaseActivity {

  public String qrContent = "";
  public Binding binding;
  public String filePath;
  /**
   * 160 ms per frame works out to 1000 / 160 = 6.25 frames per second in the status text.
   */
  public final long frameDurationMs = 160L;
  /**
   * 5242880 bytes, or 5 MiB, is the upper data size passed to the parameter checker and to
   * deriveParameters.
   */
  public final long maxDataLength = 5242880L;
  /**
   * Symbol size in bytes used when deriving FEC parameters.
   */
  public final int symbolSize = 360;
  public boolean running;

  public AnimateQrActivity() {
    ParameterChecker.maxAllowedDataLength(360, 5242880L);
    running = true;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    // The whole body sits in a try so that checked I/O exceptions from reading the file are
    // rethrown unchecked through sneakyThrow.
    try {
      super.onCreate(bundle);
      new Handler();
      View root = LayoutInflater.from(this).inflate(R.layout.activity_animate_qr, null, false);
      // viewId always holds the ID of the last lookup, so the exception below names the view that
      // was missing.
      int viewId = R.id.qrIv;
      SquareImageView qrImage = (SquareImageView) ViewUtils.findChildViewById(root, viewId);
      if (qrImage != null) {
        viewId = R.id.qrTv;
        TextView qrText = (TextView) ViewUtils.findChildViewById(root, viewId);
        if (qrText != null) {
          LinearLayout rootLayout = (LinearLayout) root;
          this.binding = new Binding(rootLayout, qrImage, qrText);
          setContentView(rootLayout);
          Intent launchIntent = this.getIntent();
          if (launchIntent != null) {
            this.filePath = launchIntent.getStringExtra("path");
            if (!TextUtils.isEmpty(this.filePath)) {
              File file = new File(this.filePath);
              // Only existing regular files under 2097152 bytes (2 MiB) are encoded. Any other
              // path leaves the screen with no QR code and no error.
              if (file.exists() && file.isFile() && file.length() < 2097152L) {
                InputStream fileinputstream = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Copies the file in 1 KiB chunks until read returns -1 at end of file.
                for (int len = 0; 0 < (len = fileinputstream.read(buffer)); baos.write(buffer, 0, len)) {}
                byte[] data = baos.toByteArray();
                FECParameters fecParameters = FECParameters.deriveParameters((long) data.length, this.symbolSize, this.maxDataLength);
                byte[] parametersArray = fecParameters.asArray();
                // The parameter array is turned into text by PayloadEncoder so it can go in the
                // header string.
                String encodeParam = PayloadEncoder.encode(parametersArray);
                StringBuilder protocolHead = new StringBuilder();
                protocolHead.append("folderv://");
                protocolHead.append(encodeParam);
                this.qrContent = protocolHead.toString();
                ArrayDataEncoder encoder = OpenRQ.newEncoder(data, fecParameters);
                // A HashSet drops duplicate packets, and its iteration order is not packet or
                // block order.
                Set<EncodingPacket> packets = new HashSet<>();


                for (SourceBlockEncoder sbEnc : encoder.sourceBlockIterable()) {
                  int nbEnc = sbEnc.sourceBlockNumber();
                  int k = sbEnc.numberOfSourceSymbols();
                  // target is the cap on repair symbols for a block with k source symbols.
                  int target = ParameterChecker.numRepairSymbolsPerBlock(k);
                  Log.e("AnimateQrAct", "prMax:" + target);
                  // breaker is true when k + 5 repair symbols fit under the cap. Example: k = 10
                  // and target = 20 gives 15 repair packets only. If target were 12, the 10 source
                  // packets would be added as well.
                  boolean breaker = k + 5 <= target ? true : false;

                  // k + 5 repair packets are requested for every block, whether or not they fit
                  // under the cap.
                  Iterable<EncodingPacket> rePackets = sbEnc.repairPacketsIterable(k + 5);
                  for (EncodingPacket ep : rePackets) {
                    packets.add(ep);
                  }

                  // Too few repair symbols are allowed, so the source packets are sent as well.
                  if (!breaker) {
                    Iterable<EncodingPacket> packetsIterable = sbEnc.sourcePacketsIterable();
                    Iterator<EncodingPacket> packetIter = packetsIterable.iterator();

                    while (packetIter.hasNext()) {
                      EncodingPacket ep = packetIter.next();
                      byte byteArray[] = ep.asArray();
                      Charset default_charset = Utf8Charsets.UTF_8;
                      Log.e("AnimateQrAct", ep.symbolType().name() + ": " + new String(byteArray, default_charset));
                      packets.add(ep);
                    }
                  }
                }

                Binding binding = this.binding;
                TextView statusText = binding.qrText;
                StringBuilder info = new StringBuilder();
                // The frame count is the packet count plus one. The last figure is that count
                // divided by the frame rate: for example, 99 frames at 6.25 FPS gives 15.84
                // seconds for one full loop.
                int totalSize = packets.size() + 1;
                info.append(totalSize);
                info.append("  FPS:");
                double fps = 1000.0D / (double) this.frameDurationMs;
                info.append(fps);
                info.append("  ");
                info.append((double) totalSize / fps);
                statusText.setText(info.toString());
                (new Thread(new TaskRunnable(27, this, packets))).start();
              }
            }
          }
          return;
        }
      }
      String name = root.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    this.running = false;
  }

  public final void renderQrCode(String content) {
    try {
      // Uses the ISO-8859-1 character set and correction level M. The bitmap is square, with a
      // side equal to the screen's shorter side and never less than 256. A 1080x2340 screen gives
      // 1080; a 200-pixel side is raised to 256.
      EnumMap<HintType, Object> hints = new EnumMap<>(HintType.class);
      hints.put(HintType.CHARACTER_SET, "ISO-8859-1");
      hints.put(HintType.ERROR_CORRECTION, CorrectionLevel.M);
      Point point = ByteUtil.getScreenSize(this);
      Bitmap qrBitmap = QrWriter.encodeBitmap(content, Math.max(256, Math.min(point.x, point.y)), Math.max(256, Math.min(point.x, point.y)), hints);
      this.runOnUiThread(new TaskRunnable(28, this, qrBitmap));
    } catch (Exception ex) {
      // On failure the exception is only printed, and no bitmap is posted to the UI.
      ex.printStackTrace();
    }

  }

  // Rethrows checked I/O exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure makes this cast unchecked, so the original Throwable is thrown as it is. The
    // method never returns normally; its return type only lets callers write throw.
    throw (T) thrown;
  }

  public static final int DEFAULT_INT;

  static {
    DEFAULT_INT = 0;
    new Handler();
  }
}
