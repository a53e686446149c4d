package app.screen;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.ChatBinding;

/**
 * Reference holder for the transfer send screen rooted in a LinearLayout. The one-letter fields
 * are the constructor's views in order after the root (a Bluetooth list, b test button, c chat
 * row, d chat binding, e empty layout, f helper row, g hotspot list, h progress bar, i retry
 * button, j retry row, k speed text, l hotspot switch, m IP text, n Wi-Fi/Bluetooth row, o Wi-Fi
 * list); chatBinding (also chat), emptyLayout, progressBar and speedText (also statusView) name the same views. The other named
 * views belong to the screen's other layouts and stay null here. It finds nothing itself.
 */
public final class SendBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView a;

  @NonNull
  public final Button b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final ChatBinding d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final ProgressBar h;

  @NonNull
  public final AppCompatButton i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final TextView k;

  @NonNull
  public final Switch l;

  @NonNull
  public final TextView m;

  @NonNull
  public final LinearLayout n;

  @NonNull
  public final RecyclerView o;

  public final ChatBinding chatBinding;

  public final Object emptyLayout;

  public final Object progressBar;

  public final Object speedText;
  public final Object statusView;

  public Object panel;

  public Object progressView;

  public Object chat;

  public Object included;

  public Object qrImage;

  public Object buttonLayout;

  public Object infoLayout;

  public LinearLayout statusLayout;

  public Object blurView;

  /** The hotspot part's holder (its panel), which DispatchRunnable 6 hides; like panel, not bound here. */
  public Object hotspotPanel;

  public SendBinding(@NonNull LinearLayout root, @NonNull RecyclerView btRv, @NonNull Button btnTest,
      @NonNull LinearLayout chatLl, @NonNull ChatBinding chatBinding, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout helperLl, @NonNull RecyclerView hotspotRv, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton retryBtn, @NonNull LinearLayout retryLl, @NonNull TextView speedTv,
      @NonNull Switch switchHotspot, @NonNull TextView tvIp, @NonNull LinearLayout wifiBluetooth,
      @NonNull RecyclerView wifiRv) {
    this.root = root;
    this.a = btRv;
    this.b = btnTest;
    this.c = chatLl;
    this.d = chatBinding;
    this.e = emptyLayout;
    this.f = helperLl;
    this.g = hotspotRv;
    this.h = progressBar;
    this.i = retryBtn;
    this.j = retryLl;
    this.k = speedTv;
    this.l = switchHotspot;
    this.m = tvIp;
    this.n = wifiBluetooth;
    this.o = wifiRv;
    this.chatBinding = chatBinding;
    this.chat = chatBinding;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.speedText = speedTv;
    this.statusView = speedTv;
  }
}
