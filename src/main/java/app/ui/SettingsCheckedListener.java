/*
 * Reacts to check changes on the HTTP server settings screen, with one listener class serving many
 * controls picked by the mode given at construction. Most modes only record a flag or refresh the
 * select-all state in HttpServerFragment. One mode pushes its value to every box in the fragment's
 * checkBoxes array, and one toggles a window flag. The default mode drives the server switch: on
 * check it reads port, protocol, path, password and permission boxes from the fragment's binding
 * into an Intent for HttpService, starts that service in the foreground and shows the URL; on
 * uncheck it clears the URL and stops the service. All modes share state only through the
 * fragment's fields, so binding must already be set whenever a mode that reads it fires.
 */
package app.ui;

import com.tellevo.file.R;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import app.event.ComponentWrapper;
import app.screen.SettingsBinding;
import app.net.PortUtils;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.FeatureGate;
import com.tellevo.base.EventDispatcher;
import com.tellevo.file.HttpService;
import com.tellevo.file.view.SquareImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;
import app.task2.SuspendTask;
import app.coroutine.tasks.FragmentTask;

import java.io.IOException;
import kotlinx.coroutines.Dispatchers;

/**
 * Instances differ only in mode, and one fragment can own many of them, one per control, so
 * behaviour must stay keyed on mode rather than on which button fired.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener
{

	/**
	 * Receives every state change; this listener keeps no state of its own besides mode.
	 */
	public final HttpServerFragment fragment;
	/**
	 * Selects the branch in onCheckedChanged; values 0 to 10 have their own cases and any other
	 * value falls through to the server-switch branch.
	 */
	public final int mode;

	public SettingsCheckedListener(HttpServerFragment httpServerFragment, int mode) {
		this.mode=mode;
		this.fragment  =httpServerFragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		int mode=this.mode;
		HttpServerFragment fragment=this.fragment;

		switch (mode){
			case 9:{

				h00.k_2.f(buttonView, "buttonView");
				// canUpload mirrors the box immediately, and the server-switch branch overwrites
				// it again from canUploadCheckBox when starting, so both paths keep it current.
				fragment.canUpload=isChecked;
				if (isChecked) {
					fragment.isAdded();
				}
				fragment.updateSelectAll();
				return;
			}

			case 7:{
				h00.k_2.f( buttonView, "buttonView");
				// Checking this box checks every non-null entry of checkBoxes and unchecking
				// clears them all; null slots in the array are skipped rather than failing.
				CheckBox[] checkBoxes=fragment.checkBoxes;
				h00.k_2.c(checkBoxes);
				for (CheckBox checkBox : checkBoxes) {
					if (checkBox != null) {
						checkBox.setChecked(isChecked);
					}
				}
				return;
			}

			// Like modes 0 to 5, this only asks the fragment to recompute its select-all state;
			// isChecked itself is never read.
			case 10:{
				h00.k_2.f( buttonView, "buttonView");
				fragment.updateSelectAll();
				return;
			}
			case 6:{ {
				h00.k_2.f( buttonView, "buttonView");
				// The window flag change is skipped when the fragment is detached, and also when
				// no activity or window is available.
				if (fragment.isAdded()) {
					Window window = null;
					final FragmentActivity activity_m = fragment.getActivity();
					if (activity_m != null) {
						window = activity_m.getWindow();
					}
					if (isChecked) {
						if (window != null) {
							window.addFlags(128);
						}
					} else if (window != null) {
						window.clearFlags(128);
					}
				}
				return;
			}
			}
			// Password protection depends on FeatureGate: while locked, checking the box is undone
			// at once so the password never turns on; while unlocked, the box instead shows or
			// hides the password field.
			case 8:{
				h00.k_2.f( buttonView, "buttonView");
				fragment.getClass();
				if(!FeatureGate.isUnlocked()){
					if (isChecked) {
						SettingsBinding binding=fragment.binding;
						if (binding == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						binding.checkBox10.setChecked(false);
					}
				}
				else {
					// The field is visible while checked and gone while unchecked; its text is
					// only read by the server branch, and only sent when this box is checked.
					SettingsBinding binding=fragment.binding;
					if (binding == null) {
						h00.k_2.n("mBinding");
						throw null;
					}
					binding.layout1.setVisibility(isChecked ? View.VISIBLE : View.GONE);
				}
				return;
			}
			case 3:{
				h00.k_2.f( buttonView, "buttonView");
				fragment.updateSelectAll();
				return;
			}
			case 4:{ h00.k_2.f( buttonView, "buttonView");
				fragment.updateSelectAll();
				return;
			}
			case 1:{ h00.k_2.f( buttonView, "buttonView");
				fragment.updateSelectAll();
				return;
			}
			case 0:{
				h00.k_2.f( buttonView, "buttonView");
				fragment.updateSelectAll();
				return;
			}
			case 2:{ h00.k_2.f( buttonView, "buttonView");
				fragment.updateSelectAll();
				return;
			}
			case 5:{ h00.k_2.f( buttonView, "buttonView");
				fragment.updateSelectAll();
				return;
			}


			// Server switch branch; nothing at all happens while the fragment has no activity.
			default: {
				h00.k_2.f(buttonView, "compoundButton");
				HttpServerFragment httpServerFragment = this.fragment;
				FragmentActivity activity3 = httpServerFragment.getActivity();
				if (activity3 != null) {
					// Only turning on is gated, and only on API level 37 and above; turning off
					// never needs the permission.
					if (isChecked && Build.VERSION.SDK_INT >= 37) {
						ByteUtil.checkActivity(activity3);
						ByteUtil.checkActivity(activity3);
						int rationaleRes = R.string.rationale_local_network;
						if (!app.crypto.misc.PermissionRequester.a(activity3, "android.permission.ACCESS_LOCAL_NETWORK")) {
							Log.w("HttpServerFragment", "no permission ACCESS_LOCAL_NETWORK");
							// Without ACCESS_LOCAL_NETWORK the switch is flipped back off and a
							// rationale dialog is posted with request code 1001, then the handler
							// returns so no service start is attempted.
							SettingsBinding binding = httpServerFragment.binding;
							if (binding == null) {
								h00.k_2.n("mBinding");
								throw null;
							}
							binding.switchButton.setChecked(false);
							String string = httpServerFragment.getString(rationaleRes);
							h00.k_2.e(string, "getString(...)");
							String[] permissions = {"android.permission.ACCESS_LOCAL_NETWORK"};
							permission.PermissionHelper dialogHelper = permission.PermissionHelper.c(activity3);
							String string2 = dialogHelper.b().getString(android.R.string.ok);
							String string3 = dialogHelper.b().getString(android.R.string.cancel);

							app.crypto.misc.PermissionRequester.d(new ua0.c_2(dialogHelper, permissions, 1001, string, string2, string3));
							return;
						}
					}
					// Settings controls are disabled while the server runs and re-enabled once it
					// is switched off.
					httpServerFragment.setControlsEnabled(!isChecked);
					// The same explicit Intent serves both for starting and, in the off branch,
					// for stopping HttpService.
					Intent intent = new Intent(activity3, (Class<?>) HttpService.class);
					if (isChecked) {
						try {
							SettingsBinding settingsBinding6 = httpServerFragment.binding;
							if (settingsBinding6 == null) {
								h00.k_2.n("mBinding");
								throw null;
							}
							Editable text = settingsBinding6.dropdown2.getText();
							h00.k_2.e(text, "getText(...)");
							// TextUtils.isDigitsOnly is true for empty text, so an empty field
							// reaches parseInt and throws NumberFormatException; so does a digit
							// run too long for an int. Either way the catch below leaves the
							// previous port value in place.
							if (TextUtils.isDigitsOnly(text)) {
								SettingsBinding settingsBinding7 = httpServerFragment.binding;
								if (settingsBinding7 == null) {
									h00.k_2.n("mBinding");
									throw null;
								}
								int enteredPort = Integer.parseInt(settingsBinding7.dropdown2.getText().toString());
								httpServerFragment.port = enteredPort >= 1024 ? enteredPort : HttpService.defaultPort;
							}
							// A port below 1024, such as 80, is replaced by the service's default
							// port, so the URL built below shows the port served.
							if (httpServerFragment.port >= 1024) {
								intent.putExtra("name_port", httpServerFragment.port);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						// requestCode is replaced by a free port only when PortUtils rejects its
						// current value; a valid value from a previous start is reused, and if the
						// search fails the old value is still sent as name_port_upload.
						if (!PortUtils.isValidPort(httpServerFragment.requestCode)) {
							try {
								// findFreePort may throw IOException without declaring it
								if (false) {
									throw (IOException) null;
								}
								httpServerFragment.requestCode = PortUtils.findFreePort();
							} catch (IOException e2) {
								e2.printStackTrace();
							}
						}
						Resources resources = activity3.getResources();
						String string4 = resources.getString(R.string.https);
						SettingsBinding settingsBinding8 = httpServerFragment.binding;
						if (settingsBinding8 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						// useHttps is derived from the protocol field's text and the https string
						// resource, and it feeds the extra, startServer and the URL scheme below.
						httpServerFragment.useHttps = h00.k_2.a(string4, settingsBinding8.dropdown1.getText().toString());
						intent.putExtra("name_port_upload", httpServerFragment.requestCode);
						SettingsBinding settingsBinding9 = httpServerFragment.binding;
						if (settingsBinding9 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						// Permission boxes are read only at start, so later changes reach the
						// service only on the next start.
						boolean isChecked3 = settingsBinding9.checkBox8.isChecked();
						SettingsBinding settingsBinding10 = httpServerFragment.binding;
						if (settingsBinding10 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						boolean isChecked4 = settingsBinding10.checkBox9.isChecked();
						httpServerFragment.canUpload = isChecked4;
						if (isChecked4) {
							httpServerFragment.isAdded();
						}
						SettingsBinding settingsBinding11 = httpServerFragment.binding;
						if (settingsBinding11 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						boolean isChecked5 = settingsBinding11.checkBox6.isChecked();
						SettingsBinding settingsBinding12 = httpServerFragment.binding;
						if (settingsBinding12 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						boolean isChecked6 = settingsBinding12.checkBox5.isChecked();
						SettingsBinding settingsBinding13 = httpServerFragment.binding;
						if (settingsBinding13 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						boolean isChecked7 = settingsBinding13.checkBox7.isChecked();
						SettingsBinding settingsBinding14 = httpServerFragment.binding;
						if (settingsBinding14 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						boolean isChecked8 = settingsBinding14.checkBox4.isChecked();
						SettingsBinding settingsBinding15 = httpServerFragment.binding;
						if (settingsBinding15 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						boolean isChecked9 = settingsBinding15.checkBox2.isChecked();
						SettingsBinding settingsBinding16 = httpServerFragment.binding;
						if (settingsBinding16 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						boolean isChecked10 = settingsBinding16.checkBox3.isChecked();
						SettingsBinding settingsBinding17 = httpServerFragment.binding;
						if (settingsBinding17 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						boolean isChecked11 = settingsBinding17.checkBox11.isChecked();
						SettingsBinding settingsBinding18 = httpServerFragment.binding;
						if (settingsBinding18 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						boolean isChecked12 = settingsBinding18.checkBox12.isChecked();
						SettingsBinding settingsBinding19 = httpServerFragment.binding;
						if (settingsBinding19 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						boolean isChecked13 = settingsBinding19.checkBox13.isChecked();
						SettingsBinding settingsBinding20 = httpServerFragment.binding;
						if (settingsBinding20 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						String valueOf = String.valueOf(settingsBinding20.textInput1.getText());
						intent.putExtra("name_WithoutAuthentication", isChecked11);
						SettingsBinding settingsBinding21 = httpServerFragment.binding;
						if (settingsBinding21 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						String valueOf2 = String.valueOf(settingsBinding21.textInput2.getText());
						SettingsBinding settingsBinding22 = httpServerFragment.binding;
						if (settingsBinding22 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						// The password extra is added only when the password box is checked, so an
						// unchecked box sends no password even if the field holds text.
						if (settingsBinding22.checkBox10.isChecked()) {
							intent.putExtra("name_passwordAuth", valueOf2);
						}
						intent.putExtra("name_can_delete", isChecked3);
						intent.putExtra("name_path", valueOf);
						intent.putExtra("name_can_upload", httpServerFragment.canUpload);
						intent.putExtra("name_can_mkfile", isChecked5);
						intent.putExtra("name_can_mkdir", isChecked6);
						intent.putExtra("name_can_rename", isChecked7);
						intent.putExtra("name_can_edit", isChecked8);
						intent.putExtra("name_can_copy", isChecked9);
						intent.putExtra("name_can_cut", isChecked10);
						intent.putExtra("name_app", isChecked12);
						intent.putExtra("name_clipboard", isChecked13);
						intent.putExtra("name_https", httpServerFragment.useHttps);
						intent.putExtra("upload_AsyncServer", false);
						// SuspendTask receives the path and password text and is launched through
						// t00.d0_2.x before the service is started.
						SuspendTask suspendTask = new SuspendTask(httpServerFragment, valueOf, valueOf2, null, 2);
						a10.e_2 dispatcher = t00.n0_2.a;
						t00.d0_2.x(t00.d0_2.a(Dispatchers.getIO()), null, null, suspendTask, 3);
						// The service is started before startServer and the URL update, so the
						// page load below comes after the service start request.
						activity3.startForegroundService(intent);
						EventDispatcher.dispatch(10005, ComponentWrapper.getInstance());
						httpServerFragment.startServer(httpServerFragment.useHttps);
						if (!TextUtils.isEmpty(httpServerFragment.ipAddress)) {
							String str = httpServerFragment.useHttps ? "https://" : "http://";
							String str2 = str + httpServerFragment.ipAddress + ":" + httpServerFragment.port;
							SettingsBinding binding = httpServerFragment.binding;
							if (binding == null) {
								h00.k_2.n("mBinding");
								throw null;
							}
							binding.summaryText.setText(str2);
							httpServerFragment.loadPage(str2 + "?fromfolderv=y");
						}
						// The URL display is refreshed through the fragment only once serverInfo
						// exists.
						if (httpServerFragment.serverInfo != null) {
							httpServerFragment.updateUrlDisplay(isChecked);
						}
					} else {
						// Stopping clears the URL, hides the image view, stops HttpService,
						// launches FragmentTask and resets HttpService, in that order.
						SettingsBinding settingsBinding23 = httpServerFragment.binding;
						if (settingsBinding23 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						settingsBinding23.summaryText.setText("");
						SettingsBinding settingsBinding24 = httpServerFragment.binding;
						if (settingsBinding24 == null) {
							h00.k_2.n("mBinding");
							throw null;
						}
						settingsBinding24.iconImage.setVisibility(8);
						activity3.stopService(intent);
						a10.e_2 dispatcher2 = t00.n0_2.a;
						t00.d0_2.x(t00.d0_2.a(Dispatchers.getIO()), null, null, new FragmentTask(httpServerFragment, null, 8), 3);
						HttpService.reset(activity3);
					}
				}
				return;
			}
		}
	}
}
