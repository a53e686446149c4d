package app.screen;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import app.holder.ChatBinding;

import com.tellevo.file.view.SquareImageView;

/**
 * Reference holder shared by several screens (transfer receive, editor, FTP/SFTP server, grid
 * size, hotspot, zip): each screen sets the views of its own layout and the rest stay null.
 * Views read through a cast are kept as Object; those the Kotlin screens read directly keep their
 * view types. It finds nothing itself.
 */
public final class ReceiveBinding {
  public TextView bluetoothAddressText;

  public TextView bluetoothNameText;

  public TextView firstName;

  public TextView infoText;

  public TextView speedText;

  public LinearLayout chatLayout;

  public LinearLayout connectInfo;

  public LinearLayout helperLayout;

  public LinearLayout statusLayout;

  public ChatBinding chatBinding;

  public ProgressBar progressBar;

  public SquareImageView qrImage;

  public Switch hotspotSwitch;

  public Object root;

  public Object appBar;

  public Object editor;

  public Object searchLayout;

  public Object replaceEditor;

  public Object searchEditor;

  public Object gotoLastButton;

  public Object gotoNextButton;

  public Object searchPanel;

  public Object replaceButton;

  public Object replaceAllButton;

  public Object toolbar;

  public Object statusText;

  public Object seekBar;

  public Object askForPasswordLayout;

  public Object canWriteBox;

  public Object anonymousBox;

  public Object secureBox;

  public Object passwordInput;

  public Object pathInput;

  public Object usernameInput;

  public Object ipView;

  public Object portSpinner;

  public Object tipView;

  public Object switchFtp;

  public Object btnConfirm;

  public Object btnMax;

  public Object btnMin;

  public Object btnDp144;

  public Object btnDp192;

  public Object btnDp48;

  public Object btnDp64;

  public Object btnDp72;

  public Object btnDp96;

  public Object mask;

  public Object sbGridWidth;

  public Object tvWidth;

  public Object chat;

  public Object addressText;

  public Object nameText;

  public Object included;

  public Object infoLayout;

  public Object checkBox;

  public Object nameInput;

  /** The int only selects this constructor; every view starts null. */
  public ReceiveBinding(int unused) {
  }
}
