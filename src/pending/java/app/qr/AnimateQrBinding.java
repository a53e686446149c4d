/*
 * Reference holder for the animated QR screen: the root LinearLayout, the QR image and the text
 * below it. It finds nothing itself.
 */
package app.qr;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellevo.file.view.SquareImageView;

public class AnimateQrBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SquareImageView qrImage;

  @NonNull
  public final TextView qrText;

  public AnimateQrBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView qrImage, @NonNull TextView qrText) {
    this.rootView = rootView;
    this.qrImage = qrImage;
    this.qrText = qrText;
  }
}
