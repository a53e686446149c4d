/*
 * Builds the transfer settings screen: a toolbar, a switch for confirming incoming transfers, a
 * default receive path, and a device name that is either random or custom. onCreate inflates the
 * layout, checks that every required view exists, wraps the views in an f1_2 binding and colours
 * the bars with the settings colour. The controls are filled from private shared preferences, and
 * the listeners that react to changes are attached afterwards. The multi-window callbacks re-apply
 * the stored themeColor.
 */
package com.tellevo.file.activity;


import compat.ByteWiper;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.f1_2;

import app.fetch.ViewUtils;

import bx.NameTextWatcher;

import cn.talbetor.common.RandomNameGenerator;

import com.tellevo.base.BaseActivity;
import com.tellevo.file.CheckedChangeDispatcher;
import com.tellevo.file.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import h00.v_2;

import app.ui2.CheckChangeListener;

import java.io.File;

import t00.d0_2;

import u0.s0_2;

import app.ui3.ActionHandler;
import app.ui3.ActivityCoroutine;
import app.ui3.PathClickListener;
import kotlinx.coroutines.Dispatchers;

public final class TransferSettingActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds the root layout, the app bar, the two switches and the two text fields in the order
     * passed to its constructor in onCreate.
     */
    public f1_2 binding;
    /**
     * The last layered action bar background. When it is not null, the next background cross-fades
     * from it.
     */
    public LayerDrawable actionBarBackground;
    /**
     * Read from R.color.settings in onCreate and re-applied by both onMultiWindowModeChanged
     * overloads.
     */
    public int themeColor;
    public Toolbar toolbar;

    public TransferSettingActivity() {
        new Handler();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.transfer_settings);
            // With options 0 and mask 8 (ActionBar.DISPLAY_SHOW_TITLE), only the show-title flag
            // is cleared; all other display options keep their values.
            actionBar.setDisplayOptions(0, 8);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.show();
            // Gives the action bar a plain primary-colour background before the layered
            // settings-colour background replaces it below.
            int color = this.getColor(R.color.primary);
            actionBar.setBackgroundDrawable((Drawable)(new ColorDrawable(color)));
        }

        // Inflated with no parent and attachToRoot false, so the root can be checked and cast
        // before it becomes the content view.
        View view = this.getLayoutInflater().inflate(R.layout.layout_transfer_setting, null, false);

        // Each required view is looked up in turn, and the first one missing throws a
        // NullPointerException with its resource name. For example, if cab_stub is absent, the
        // appBar check passes and the message ends with cab_stub's resource name.
        AppBarLayout appBar = (AppBarLayout)ViewUtils.findChildView(view, R.id.appBar);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.appBar))));
        } else {
            ViewStub cabStub = (ViewStub)ViewUtils.findChildView(view, R.id.cab_stub);
            if (cabStub == null) {
                throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.cab_stub))));
            } else {
                SwitchCompat checkBoxRandomName = (SwitchCompat)ViewUtils.findChildView(view, R.id.checkBoxRandomName);
                if (checkBoxRandomName == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.checkBoxRandomName))));
                } else {
                    SwitchCompat checkBoxReceiveConfirm = (SwitchCompat)ViewUtils.findChildView(view, R.id.checkBoxReceiveConfirm);
                    if (checkBoxReceiveConfirm == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.checkBoxReceiveConfirm))));
                    } else {
                        TextInputEditText etTransferCustomName = (TextInputEditText)ViewUtils.findChildView(view, R.id.et_transfer_custom_name);
                        if (etTransferCustomName == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.et_transfer_custom_name))));
                        } else {
                            TextInputEditText etTransferDefaultReceivePath = (TextInputEditText)ViewUtils.findChildView(view, R.id.et_transfer_default_receive_path);
                            if (etTransferDefaultReceivePath == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.et_transfer_default_receive_path))));
                            } else {
                                TextInputLayout textInputLayoutCustomName = (TextInputLayout)ViewUtils.findChildView(view, R.id.text_input_layout_custom_name);
                                if (textInputLayoutCustomName == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.text_input_layout_custom_name))));
                                } else {
                                    TextInputLayout textInputLayoutDefaultPath = (TextInputLayout)ViewUtils.findChildView(view, R.id.text_input_layout_transfer_default_path);
                                    if (textInputLayoutDefaultPath == null) {
                                        throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.text_input_layout_transfer_default_path))));
                                    } else {
                                        Toolbar toolbar = (Toolbar)ViewUtils.findChildView(view, R.id.toolbar);
                                        if (toolbar == null) {
                                            throw new NullPointerException("Missing required view with ID: ".concat((view.getResources().getResourceName(R.id.toolbar))));
                                        } else {
                                            // Assumes the layout's root is a LinearLayout; any
                                            // other root type fails this cast with a
                                            // ClassCastException.
                                            LinearLayout rootLayout = (LinearLayout)view;
                                            this.binding = new f1_2(rootLayout, appBar, checkBoxRandomName, checkBoxReceiveConfirm, etTransferCustomName, etTransferDefaultReceivePath, 12);
                                            this.setContentView(rootLayout);
                                            this.themeColor = this.getResources().getColor(R.color.settings, (Resources.Theme)null);
                                            // The toolbar is found again through the activity now
                                            // that the content view is set, and this lookup is
                                            // what fills the field.
                                            this.toolbar = (Toolbar)this.findViewById(R.id.toolbar);
                                            if (this.toolbar != null) {
                                                this.setSupportActionBar(this.toolbar);
                                                Toolbar titleToolbar = this.toolbar;
                                                if (titleToolbar != null) {
                                                    titleToolbar.setTitle(R.string.setting);
                                                }

                                                // The up arrow comes from the drawer-toggle
                                                // delegate's theme indicator, and is set only when
                                                // both the delegate and the toolbar exist.
                                                ActionBarDrawerToggle.Delegate drawerToggleDelegate = this.getDrawerToggleDelegate();
                                                if (drawerToggleDelegate != null) {
                                                    if (this.toolbar != null) {
                                                        this.toolbar.setNavigationIcon(drawerToggleDelegate.getThemeUpIndicator());
                                                    }
                                                }
                                            }

                                            int barColor = this.themeColor;
                                            ActionBar currentActionBar = this.getSupportActionBar();
                                            // Two layers: a solid settings-colour fill, with the
                                            // actionbar_bottom drawable drawn on top of it.
                                            Drawable[] layers = new Drawable[]{(Drawable)(new ColorDrawable(barColor)), this.getResources().getDrawable(R.drawable.actionbar_bottom, (Resources.Theme)null)};
                                            LayerDrawable background = new LayerDrawable(layers);
                                            // When no background was stored before, the new layer
                                            // is applied directly. Otherwise the old and new
                                            // backgrounds are wrapped in a TransitionDrawable.
                                            if (this.actionBarBackground == null) {
                                                if (currentActionBar != null) {
                                                    currentActionBar.setBackgroundDrawable((Drawable)background);
                                                }
                                            } else {
                                                LayerDrawable previous = this.actionBarBackground;
                                                Drawable[] transitionLayers = new Drawable[]{(Drawable)previous, (Drawable)background};
                                                TransitionDrawable transition = new TransitionDrawable(transitionLayers);
                                                if (currentActionBar != null) {
                                                    currentActionBar.setBackgroundDrawable((Drawable)transition);
                                                }

                                                // The cross-fade from the previous background to the
                                                // new one runs over 200 ms.
                                                transition.startTransition(200);
                                            }

                                            // Stored so that the next background change can start
                                            // its transition from this one.
                                            this.actionBarBackground = background;
                                            if (currentActionBar != null) {
                                                currentActionBar.setDisplayShowTitleEnabled(false);
                                            }

                                            if (currentActionBar != null) {
                                                currentActionBar.setDisplayShowTitleEnabled(true);
                                            }

                                            View toolbarView = this.toolbar;
                                            if (this.toolbar != null) {
                                                // The toolbar is coloured as well, so it matches the
                                                // action bar's layered background.
                                                toolbarView.setBackgroundColor(barColor);
                                            }

                                            // The same colour is passed again from both
                                            // multi-window callbacks, so the colouring is redone
                                            // after a mode change.
                                            this.applyThemeColor(barColor);

                                            // Only when edgeToEdge is set is ActionHandler handed
                                            // to s0_2.c for the app bar, and the app bar is then
                                            // given the theme colour.
                                            if (edgeToEdge) {
                                                AppBarLayout appSettings = (AppBarLayout)this.binding.b;
                                                ActionHandler actionHandler = new ActionHandler(26);
                                                s0_2.c(appSettings, actionHandler);
                                                ((AppBarLayout)this.binding.b).setBackgroundColor(this.themeColor);
                                            }

                                            String rootPath = ByteWiper.getRootPath();
                                            // The default receive path is a Download folder under
                                            // the root path. For example, a root of
                                            // /storage/emulated/0 gives
                                            // /storage/emulated/0/Download.
                                            String defaultReceivePath = new File(rootPath, "Download").getAbsolutePath();
                                            // Mode 0 is Context.MODE_PRIVATE. Transfer
                                            // confirmation defaults to off when the key has never
                                            // been saved.
                                            boolean receiveConfirm = this.getSharedPreferences("DolphinAndroidCommon", 0).getBoolean("receiveConfirm", false);
                                            String receivePath = this.getSharedPreferences("DolphinAndroidCommon", 0).getString("receivePath", defaultReceivePath);
                                            ((SwitchCompat)this.binding.d).setChecked(receiveConfirm);
                                            ((SwitchCompat)this.binding.d).setOnCheckedChangeListener(new CheckedChangeDispatcher(7, this));
                                            // Random naming defaults to on, and the custom name
                                            // defaults to an empty string.
                                            boolean randomNameOn = this.getSharedPreferences("DolphinAndroidCommon", 0).getBoolean("LanChatRandomNameOn", true);
                                            String customName = this.getSharedPreferences("DolphinAndroidCommon", 0).getString("LanChatCustomName", "");
                                            v_2 randomName = new v_2(0);
                                            String savedRandomName = this.getSharedPreferences("DolphinAndroidCommon", 0).getString("LanChatRandomName", "");
                                            randomName.a = savedRandomName;
                                            // isEmpty is true for both a missing value and "".
                                            // Only then is a new name generated and stored in the
                                            // holder before d0_2.x is called with an
                                            // ActivityCoroutine that wraps it.
                                            if (TextUtils.isEmpty(savedRandomName)) {
                                                randomName.a = RandomNameGenerator.generate();
                                                d0_2.x(d0_2.a(Dispatchers.getIO()), null, null, new ActivityCoroutine(this, randomName, null, 2), 3);
                                            }

                                            ((SwitchCompat)this.binding.c).setChecked(randomNameOn);
                                            ((TextInputEditText)this.binding.e).setEnabled(!randomNameOn);
                                            // Shows the holder's random name while random naming
                                            // is on; otherwise it shows the saved custom name.
                                            if (randomNameOn) {
                                                ((TextInputEditText)this.binding.e).setText((CharSequence)randomName.a);
                                            } else {
                                                ((TextInputEditText)this.binding.e).setText(customName);
                                            }

                                            ((SwitchCompat)this.binding.c).setOnCheckedChangeListener(new CheckChangeListener(2, this, customName));
                                            ((TextInputEditText)this.binding.e).addTextChangedListener(new NameTextWatcher(12, this));
                                            ((TextInputEditText)this.binding.f).setText(receivePath);
                                            ((TextInputEditText)this.binding.f).setOnClickListener(new PathClickListener(this));
                                            // Reached only after every required view was found;
                                            // each missing view exits earlier through its throw.
                                            return;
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

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // This overload and the one taking a Configuration do the same thing and re-apply the
        // stored theme colour.
        this.applyThemeColor(this.themeColor);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home (up) button closes this screen. The item is still passed to super
            // afterwards.
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        this.applyThemeColor(this.themeColor);
    }
}
