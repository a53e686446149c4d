package app.webdav;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.RandomCodeGenerator;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.tellevo.base.TrackedFragment;
import com.tellevo.file.App;
import com.tellevo.file.R;
import com.tellevo.file.view.BulletPasswordTransformation;
import com.tellevo.file.view.SquareImageView;
import com.tellevo.file.webdav.WebDAVReceiver;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

import app.core.FileUtil2;
import app.screen.WebDavServerBinding;
import app.dialog.RadioCheckListener;
import app.filechange.ActionDispatcher;
import app.filechange.PathRenamedEvent;
import g00.k_2;
import hotspot.HotspotController;
import app.dispatch2.LambdaDispatcher;
import app.support4.QrCodeUtil;
import s00.d0_2;
import s00.n0_2;
import app.ui2.DispatchFunction;
import app.ui2.MultiActionListener;
import app.ui2.NoOpClickListener;
import app.support5.ServiceUtils;
import androidx.viewbinding.ViewBindings;

import java.security.SecureRandom;

public final class WebDavServerFragment extends TrackedFragment implements app.ui2.Page {
   public int port = 8800;
   /**
    * Observer subscribed to PathRenamedEvent in onCreate and kept so onDestroy can release it. It
    * stays null until onCreate runs.
    */
   public fz.c_2 subscription;
   /**
    * Created with the fragment, so the registration in onAttach and the unregistration in
    * onDestroy act on the same instance.
    */
   public final WebDAVReceiver webDavReceiver = new WebDAVReceiver();
   /**
    * Set by onCreateView. Each method that touches a view reads this field again and takes the
    * k_2.n branch, ending in a throw, when it is still null; only finalActionLoadTestWebDav skips
    * quietly instead.
    */
   public WebDavServerBinding binding;
   public String serverPath;
   public int useHttps;
   /**
    * Created in onCreate only when an activity is attached. refreshIpAddress treats null as
    * meaning no hotspot is running.
    */
   public HotspotController wifiHelper;
   /**
    * Last address chosen by refreshIpAddress, either the Wi-Fi IP or the hotspot address.
    * showServerUrl compares URLs against it to decide whether to add the WebDAV marker.
    */
   public String ipAddress;

   /**
    * Encodes content as a 360 by 360 QR bitmap in webdavQrIv. Any exception, including one from
    * building the code, is printed and swallowed, so the caller never sees a failure.
    */
   public final void showQrCode(String content) {
      try {
         WebDavServerBinding viewBinding = this.binding;
         if (viewBinding == null) {
            k_2.n("binding");
            throw null;
         }

         AppCompatImageView qrView = viewBinding.webdavQrIv;
         k_2.f(content, "content");
         qrView.setImageBitmap(QrCodeUtil.createQrCode(content, 360, 360, 1));
         viewBinding = this.binding;
         if (viewBinding == null) {
            k_2.n("binding");
            throw null;
         }

         // Made visible (0 is View.VISIBLE) only after the bitmap is set, so a failed render
         // leaves the view's visibility unchanged.
         viewBinding.webdavQrIv.setVisibility(0);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Shows url in the tip view and as a QR code. A null or empty url clears the tip and hides the
    * QR view (8 is View.GONE), because TextUtils.isEmpty treats null as empty.
    */
   public final void showServerUrl(String url) {
      if (TextUtils.isEmpty(url)) {
         WebDavServerBinding viewBinding = this.binding;
         if (viewBinding == null) {
            k_2.n("binding");
            throw null;
         }

         viewBinding.webdavTip.setText("");
         viewBinding = this.binding;
         if (viewBinding == null) {
            k_2.n("binding");
            throw null;
         }

         viewBinding.webdavQrIv.setVisibility(8);
      } else if (url != null) {
         WebDavServerBinding viewBinding = this.binding;
         if (viewBinding == null) {
            k_2.n("binding");
            throw null;
         }

         viewBinding.webdavTip.setText(url);
         String scheme;
         if (this.useHttps == 1) {
            scheme = "https://";
         } else {
            scheme = "http://";
         }

         // The QR code of this device's own server address carries a WebDAV marker
         if (k_2.a(scheme + this.ipAddress + ":" + this.port, url)) {
            this.showQrCode(url.concat("?webdav=y"));
         } else {
            // Any other url, such as one whose port differs from the field, is encoded unchanged.
            this.showQrCode(url);
         }
      }
   }

   /**
    * Registers webDavReceiver for the server-stopped action before calling super. onDestroy holds
    * the matching unregister, so these two calls have to stay paired.
    */
   @Override
   public void onAttach(Context context) {
      k_2.f(context, "context");
      IntentFilter filter = new IntentFilter();
      filter.addAction("com.tellevo.file.webdav.WebDAVReceiver.ACTION_SERVER_STOPPED");
      AppUtils2.registerReceiverCompat(context, this.webDavReceiver, filter);
      super.onAttach(context);
   }

   /**
    * Subscribes to rename events first, then creates the hotspot helper, then calls super. Both
    * are ready before onCreateView runs.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      wy.b events = ActionDispatcher.getInstance().toObservable(PathRenamedEvent.class).f(yy.b.a());
      // Each rename event goes to a LambdaDispatcher bound to this fragment. Errors go to a
      // DispatchFunction, and each handler is wrapped in its own MultiActionListener.
      MultiActionListener onNext = new MultiActionListener(24, new LambdaDispatcher(23, this));
      DispatchFunction errorHandler = new DispatchFunction(12);
      fz.c_2 observer = new fz.c_2(onNext, new MultiActionListener(25, errorHandler), dz.c_2.b);
      events.i(observer);
      // Stored only after subscribing, so onDestroy can find and release this exact observer.
      this.subscription = observer;
      FragmentActivity activity = this.getActivity();
      // With no activity, wifiHelper stays null and refreshIpAddress can only use the Wi-Fi path.
      if (activity != null) {
         this.wifiHelper = new HotspotController(activity);
      }

      super.onCreate(savedInstanceState);
   }

   /**
    * Looks up every required child by id, builds binding from them, then fills in defaults and
    * listeners. If any lookup returns null, control falls out of the nested checks to the end and
    * throws NullPointerException.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      k_2.f(inflater, "inflater");
      View rootView = inflater.inflate(R.layout.fragment_webdav_server, container, false);
      int viewId = R.id.askForPassword;
      LinearLayout askForPassword = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
      if (askForPassword != null) {
         viewId = R.id.checkbox_can_write;
         AppCompatCheckBox checkboxCanWrite = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, viewId);
         if (checkboxCanWrite != null) {
            viewId = R.id.checkbox_webdav_anonymous;
            AppCompatCheckBox checkboxAnonymous = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, viewId);
            if (checkboxAnonymous != null) {
               viewId = R.id.edit_text_dialog_webdav_password;
               TextInputEditText passwordEdit = (TextInputEditText)ViewBindings.findChildViewById(rootView, viewId);
               if (passwordEdit != null) {
                  viewId = R.id.edit_text_dialog_webdav_path;
                  TextInputEditText pathEdit = (TextInputEditText)ViewBindings.findChildViewById(rootView, viewId);
                  if (pathEdit != null) {
                     viewId = R.id.edit_text_dialog_webdav_username;
                     TextInputEditText usernameEdit = (TextInputEditText)ViewBindings.findChildViewById(rootView, viewId);
                     if (usernameEdit != null) {
                        viewId = R.id.qrFrame;
                        // qrFrame, switchLl and the path and username TextInputLayouts are only
                        // checked for presence; they are not kept in binding.
                        if (((GestureFrameLayout)ViewBindings.findChildViewById(rootView, viewId)) != null) {
                           viewId = R.id.rbHttp;
                           AppCompatRadioButton rbHttp = (AppCompatRadioButton)ViewBindings.findChildViewById(rootView, viewId);
                           if (rbHttp != null) {
                              viewId = R.id.rbHttps;
                              AppCompatRadioButton rbHttps = (AppCompatRadioButton)ViewBindings.findChildViewById(rootView, viewId);
                              if (rbHttps != null) {
                                 viewId = R.id.rgWebdavProtocol;
                                 RadioGroup protocolGroup = (RadioGroup)ViewBindings.findChildViewById(rootView, viewId);
                                 if (protocolGroup != null) {
                                    viewId = R.id.switchLl;
                                    if (((LinearLayout)ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                       viewId = R.id.switchWebdav;
                                       SwitchButton webdavSwitch = (SwitchButton)ViewBindings.findChildViewById(rootView, viewId);
                                       if (webdavSwitch != null) {
                                          viewId = R.id.switchWebdavTv;
                                          AppCompatTextView switchLabel = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                          if (switchLabel != null) {
                                             viewId = R.id.text_input_dialog_webdav_password;
                                             TextInputLayout passwordLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, viewId);
                                             if (passwordLayout != null) {
                                                viewId = R.id.text_input_dialog_webdav_path;
                                                if (((TextInputLayout)ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                   viewId = R.id.text_input_dialog_webdav_username;
                                                   if (((TextInputLayout)ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                                      viewId = R.id.webdavIp;
                                                      AppCompatTextView ipView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                                      if (ipView != null) {
                                                         viewId = R.id.webdavPortSpinner;
                                                         AppCompatSpinner portSpinner = (AppCompatSpinner)ViewBindings.findChildViewById(rootView, viewId);
                                                         if (portSpinner != null) {
                                                            viewId = R.id.webdavQrIv;
                                                            SquareImageView qrView = (SquareImageView)ViewBindings.findChildViewById(rootView, viewId);
                                                            if (qrView != null) {
                                                               viewId = R.id.webdavTip;
                                                               AppCompatTextView tipView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, viewId);
                                                               if (tipView != null) {
                                                                  // The root is cast to ScrollView, so the layout's
                                                                  // root element must be a ScrollView or this cast
                                                                  // fails.
                                                                  this.binding = new WebDavServerBinding(
                                                                     (ScrollView)rootView,
                                                                     askForPassword,
                                                                     checkboxCanWrite,
                                                                     checkboxAnonymous,
                                                                     passwordEdit,
                                                                     pathEdit,
                                                                     usernameEdit,
                                                                     rbHttp,
                                                                     rbHttps,
                                                                     protocolGroup,
                                                                     webdavSwitch,
                                                                     switchLabel,
                                                                     passwordLayout,
                                                                     ipView,
                                                                     portSpinner,
                                                                     qrView,
                                                                     tipView
                                                                  );
                                                                  // Protocol changes go to a RadioCheckListener bound
                                                                  // to this fragment. It is attached before the
                                                                  // initial enabled states are set below.
                                                                  protocolGroup.setOnCheckedChangeListener(new RadioCheckListener(3, this));
                                                                  WebDavServerBinding viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  // Taps on the path field run ActionClickListener
                                                                  // with this fragment.
                                                                  viewBinding.editTextDialogWebdavPath.setOnClickListener(new ActionClickListener(this));
                                                                  App app = App.getInstance();
                                                                  k_2.e(app, "getInstance(...)");
                                                                  // Service state is read once here and drives the
                                                                  // switch and every enabled flag below. onResume
                                                                  // checks it again each time the screen returns.
                                                                  boolean serviceRunning = ServiceUtils.isServiceRunning(app, "com.tellevo.file.WebdavService");
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  // Set before the switch's change listener is
                                                                  // attached near the end, so this initial state never
                                                                  // reaches SettingsCheckedListener.
                                                                  viewBinding.switchWebdav.setChecked(serviceRunning);
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  // The username is prefilled with a fixed literal
                                                                  // each time the view is created.
                                                                  viewBinding.editTextDialogWebdavUsername.setText("folderv");
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  // A new password from a SecureRandom-backed
                                                                  // generator is written each time onCreateView runs,
                                                                  // replacing what the field held.
                                                                  viewBinding.editTextDialogWebdavPassword
                                                                     .setText(new RandomCodeGenerator(new SecureRandom()).generate());
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  // The transformation changes only how the password
                                                                  // is drawn; getText still returns the real
                                                                  // characters.
                                                                  viewBinding.editTextDialogWebdavPassword.setTransformationMethod(new BulletPasswordTransformation());
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  // Settings can only be changed while the server is stopped
                                                                  boolean enabled = true;
                                                                  // serverRunning ^ true is the negation, so a running
                                                                  // server gives false and locks the field until the
                                                                  // view is created again.
                                                                  viewBinding.editTextDialogWebdavPath.setEnabled(serviceRunning ^ true);
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  viewBinding.webdavPortSpinner.setEnabled(serviceRunning ^ true);
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  viewBinding.editTextDialogWebdavUsername.setEnabled(serviceRunning ^ true);
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  viewBinding.editTextDialogWebdavPassword.setEnabled(serviceRunning ^ true);
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  viewBinding.checkboxWebdavAnonymous.setEnabled(serviceRunning ^ true);
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  viewBinding.checkboxCanWrite.setEnabled(serviceRunning ^ true);
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  // enabled reaches the same value as the XOR
                                                                  // expressions used for the other fields. The two
                                                                  // radio buttons are disabled one by one because
                                                                  // setEnabled on a ViewGroup does not reach its
                                                                  // children.
                                                                  if (serviceRunning) {
                                                                     enabled = false;
                                                                  }

                                                                  viewBinding.rgWebdavProtocol.setEnabled(enabled);
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  viewBinding.rbHttp.setEnabled(serviceRunning ^ true);
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  viewBinding.rbHttps.setEnabled(serviceRunning ^ true);
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  // Taps on the switch label go to
                                                                  // ForwardClickListener bound to this fragment.
                                                                  viewBinding.switchWebdavTv.setOnClickListener(new ForwardClickListener(this));
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  // The switch and the anonymous checkbox share
                                                                  // SettingsCheckedListener, told apart by the second
                                                                  // argument 0 or 1. Both are attached after the
                                                                  // initial states are set.
                                                                  viewBinding.switchWebdav.setOnCheckedChangeListener(new SettingsCheckedListener(this, 0));
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  viewBinding.checkboxWebdavAnonymous.setOnCheckedChangeListener(new SettingsCheckedListener(this, 1));
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding == null) {
                                                                     k_2.n("binding");
                                                                     throw null;
                                                                  }

                                                                  // Taps on the address view run LaunchClickListener
                                                                  // with this fragment.
                                                                  viewBinding.webdavIp.setOnClickListener(new LaunchClickListener(this));
                                                                  viewBinding = this.binding;
                                                                  if (viewBinding != null) {
                                                                     // The returned root is the ScrollView held in
                                                                     // binding, the same view inflated at the start.
                                                                     return viewBinding.rootView;
                                                                  }

                                                                  k_2.n("binding");
                                                                  throw null;
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // viewId is set just before each lookup, so it still holds the id that failed, and the
      // message names that missing view.
      String resourceName = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Releases the rename subscription and the receiver before calling super. The receiver is
    * unregistered only when a context is still available.
    */
   @Override
   public void onDestroy() {
      fz.c_2 observer = this.subscription;
      // Skipped when onCreate never stored an observer or when b() reports true; otherwise the
      // observer goes to cz.a_2.a.
      if (observer != null && !observer.b()) {
         observer = this.subscription;
         if (observer != null) {
            cz.a_2.a(observer);
         }
      }

      Context context = this.getContext();
      if (context != null) {
         // Pairs with the registration in onAttach on the same webDavReceiver instance.
         context.unregisterReceiver(this.webDavReceiver);
      }

      super.onDestroy();
   }

   /**
    * Re-reads the address and matches the switch to the service, so the screen reflects the
    * service even if its state changed while the fragment was paused.
    */
   @Override
   public void onResume() {
      super.onResume();
      WebDavServerBinding viewBinding = this.binding;
      // A null binding means onResume ran before onCreateView produced views, and control ends in
      // the k_2.n branch.
      if (viewBinding != null) {
         if (this.isAdded()) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
               AppUtils2.isNetworkAvailable(activity);
               // The address is refreshed only while the fragment is added and has an activity;
               // otherwise ipAddress keeps its previous value.
               this.refreshIpAddress(activity);
            }
         }

         App app = App.getInstance();
         k_2.e(app, "getInstance(...)");
         // Uses the same service class name as onCreateView, so both places agree on what counts
         // as running.
         if (ServiceUtils.isServiceRunning(app, "com.tellevo.file.WebdavService")) {
            WebDavServerBinding current = this.binding;
            if (current == null) {
               k_2.n("binding");
               throw null;
            }

            // setChecked is called only when the switch disagrees with the service, so no call is
            // made when they already match.
            if (!current.switchWebdav.isChecked()) {
               current = this.binding;
               if (current == null) {
                  k_2.n("binding");
                  throw null;
               }

               current.switchWebdav.setChecked(true);
            }
         } else {
            viewBinding = this.binding;
            if (viewBinding == null) {
               k_2.n("binding");
               throw null;
            }

            if (viewBinding.switchWebdav.isChecked()) {
               viewBinding = this.binding;
               if (viewBinding == null) {
                  k_2.n("binding");
                  throw null;
               }

               viewBinding.switchWebdav.setChecked(false);
            }
         }
      } else {
         k_2.n("binding");
         throw null;
      }
   }

   /**
    * Runs after onCreateView, so binding already exists here. It sets the default path, limits how
    * the username field reacts to input, starts a FragmentCoroutineBlock and hides the keyboard.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      k_2.f(view, "view");
      super.onViewCreated(view, savedInstanceState);
      WebDavServerBinding viewBinding = this.binding;
      if (viewBinding == null) {
         k_2.n("binding");
         throw null;
      } else {
         // The path field starts at the root returned by FileUtil2, replacing anything set
         // earlier.
         viewBinding.editTextDialogWebdavPath.setText(FileUtil2.getDefaultRootPath());
         viewBinding = this.binding;
         if (viewBinding == null) {
            k_2.n("binding");
            throw null;
         } else {
            // Clearing the key listener and installing NoOpClickListener and
            // ConsumeLongClickListener limit the username field to ordinary text input.
            viewBinding.editTextDialogWebdavUsername.setOnKeyListener(null);
            viewBinding = this.binding;
            if (viewBinding == null) {
               k_2.n("binding");
               throw null;
            } else {
               viewBinding.editTextDialogWebdavUsername.setOnClickListener(new NoOpClickListener());
               viewBinding = this.binding;
               if (viewBinding == null) {
                  k_2.n("binding");
                  throw null;
               } else {
                  viewBinding.editTextDialogWebdavUsername.setOnLongClickListener(new ConsumeLongClickListener());
                  z00.e_2 dispatcher = n0_2.a;
                  // Hands a FragmentCoroutineBlock bound to this fragment to d0_2.x; the view
                  // setup below does not wait for its result.
                  d0_2.x(d0_2.a(z00.d_2.c), null, null, new FragmentCoroutineBlock(this, null, 1), 3);
                  FragmentActivity activity = this.getActivity();
                  viewBinding = this.binding;
                  if (viewBinding != null) {
                     // Hides the keyboard against the path field, so the screen opens without it.
                     AppUtils2.hideKeyboard(activity, viewBinding.editTextDialogWebdavPath);
                  } else {
                     k_2.n("binding");
                     throw null;
                  }
               }
            }
         }
      }
   }

   public final void refreshIpAddress(FragmentActivity activity) {
      if (activity != null) {
         // ipAddress is overwritten on every call, so an empty result clears any earlier address
         // before the hotspot check.
         this.ipAddress = AppUtils2.getWifiIp(activity);
         if (!TextUtils.isEmpty(this.ipAddress)) {
            WebDavServerBinding viewBinding = this.binding;
            if (viewBinding == null) {
               k_2.n("binding");
               throw null;
            }

            viewBinding.webdavIp.setVisibility(0);
            viewBinding = this.binding;
            if (viewBinding == null) {
               k_2.n("binding");
               throw null;
            }

            viewBinding.webdavIp
               .setText(
                  new StringBuilder("IP:")
                     .append(this.ipAddress)
                     .toString()
               );
            viewBinding = this.binding;
            if (viewBinding == null) {
               k_2.n("binding");
               throw null;
            }

            // The URL and QR code are refreshed only while the switch is on. With the switch off,
            // the tip keeps whatever showServerUrl last set.
            if (viewBinding.switchWebdav.isChecked()) {
               String scheme;
               if (this.useHttps == 1) {
                  scheme = "https://";
               } else {
                  scheme = "http://";
               }

               this.showServerUrl(
                  new StringBuilder(scheme)
                     .append(this.ipAddress)
                     .append(":")
                     .append(this.port)
                     .toString()
               );
            }
         } else {
            WebDavServerBinding viewBinding;
            HotspotController hotspot = this.wifiHelper;
            // With neither a Wi-Fi IP nor a running hotspot, the address view is hidden and
            // cleared, and showServerUrl(null) clears the tip and hides the QR code.
            if (hotspot == null || !hotspot.isWifiApEnabled()) {
               viewBinding = this.binding;
               if (viewBinding == null) {
                  k_2.n("binding");
                  throw null;
               }

               viewBinding.webdavIp.setVisibility(8);
               viewBinding = this.binding;
               if (viewBinding == null) {
                  k_2.n("binding");
                  throw null;
               }

               viewBinding.webdavIp.setText("");
               this.showServerUrl(null);
               return;
            }

            HotspotController hotspotController = this.wifiHelper;
            WifiConfiguration configuration;
            if (hotspotController != null) {
               configuration = hotspotController.getWifiApConfiguration();
            } else {
               configuration = null;
            }

            String ssid;
            // A null configuration is logged, and the label then omits the hotspot name but still
            // shows the IP.
            if (configuration == null) {
               Log.e("WebDAVServerFragment", "wifiConfiguration is null");
               ssid = null;
            } else {
               ssid = configuration.SSID;
            }

            viewBinding = this.binding;
            if (viewBinding == null) {
               k_2.n("binding");
               throw null;
            }

            // ipAddress is set to the hotspot address right after this, so the URL built below
            // matches the comparison in showServerUrl and gets the WebDAV marker.
            viewBinding.webdavIp.setVisibility(0);
            // Android's default address of the device while it runs a hotspot
            this.ipAddress = "192.168.43.1";
            String hotspotLabel;
            if (ssid != null) {
               hotspotLabel = dramerex.g_2.y("Hotspot:", ssid, "  ");
            } else {
               // Without an SSID the label holds only the IP part.
               hotspotLabel = "";
            }

            String ipText = dramerex.g_2.m(hotspotLabel, "IP:", this.ipAddress);
            viewBinding = this.binding;
            if (viewBinding == null) {
               k_2.n("binding");
               throw null;
            }

            viewBinding.webdavIp.setText(ipText);
            viewBinding = this.binding;
            if (viewBinding == null) {
               k_2.n("binding");
               throw null;
            }

            if (viewBinding.switchWebdav.isChecked()) {
               String scheme;
               if (this.useHttps == 1) {
                  scheme = "https://";
               } else {
                  scheme = "http://";
               }

               this.showServerUrl(
                  new StringBuilder(scheme)
                     .append(this.ipAddress)
                     .append(":")
                     .append(this.port)
                     .toString()
               );
            }
         }
      }
   }

   /**
    * Shows the saved settings (loadSettings hands them over on the main thread), with the same
    * steps as ApplySettingsCoroutine: HTTPS is chosen only when both https and fromPlayStore hold.
    */
   public final void finalActionLoad(boolean anonymous, String username, String password, boolean canWrite, String root, boolean https, boolean fromPlayStore) {
      // The root path is stored in path.a before the coroutine is built, because the coroutine
      // receives this holder rather than the string.
      g00.v_2 path = new g00.v_2(0);
      path.a = root;
      // invokeSuspend is called directly with rz.u_2.a, so the body starts on the calling thread.
      // The constructor takes fromPlayStore before https, the reverse of this method's parameter
      // order.
      new ApplySettingsCoroutine(this, anonymous, username, password, canWrite, path, fromPlayStore, https, null).invokeSuspend(rz.u_2.a);
   }

   /** Shows every address of the device in the address view (loadTestWebDav hands them over). */
   public final void finalActionLoadTestWebDav(String names) {
      // Returns quietly when there is no view, unlike the other methods here, which take the k_2.n
      // branch on a null binding.
      WebDavServerBinding viewBinding = this.binding;
      if (viewBinding != null) {
         viewBinding.webdavIp.setText(names);
      }
   }
}
