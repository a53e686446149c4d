/*
 * Connects a SettingActivity to its settings layout. The two-argument constructor looks up each
 * required view by id, stores some of them in the activity's fields, and attaches listeners that
 * forward switch changes and clicks to activity methods. It also copies nine color resources into
 * int fields of the activity. The binding keeps its own reference to every view that got a
 * listener, so unbind can detach those listeners later. unbind may be called only once; afterwards
 * the activity's view fields are null and no bound view calls back into it.
 */
package com.tellevo.file;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private SettingActivity target;

  /**
   * References to each view that received a listener, kept only so unbind can remove those
   * listeners; the activity itself has no field for several of them, such as the color buttons and
   * the theme switch.
   */
  private View donateView;
  private View showAppIconOnFolderSwitch;
  private View openFolderWithAnimatorSwitch;
  private View refreshOnResumeSwitch;
  private View readFileHeaderSwitch;
  private View rootSwitch;
  private View sizeSettingView;
  private View themeSwitch;
  private View blackButton;
  private View redButton;
  private View purpleButton;
  private View blueButton;
  private View greenButton;
  private View whiteButton;
  private View colorButton;
  private View checkVersionButton;
  private View listEngineButton;
  private View languageButton;
  private View darkThemeButton;
  private View privacyPolicyButton;
  private View openSourceButton;
  private View aboutButton;
  private View translatorButton;
  private View rateButton;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's current content; call this only after the content view is set, or the required
   * lookups throw.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source. Each lookup is required, so an id missing from the layout stops
   * binding with an exception, and views after it get no field or listener.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // donate is stored as a plain View, so any view type works here. Its clicks go through a
    // debouncing listener that drops a click arriving before the previous one has been handled.
    view = Utils.findRequiredView(source, R.id.donate, "field 'donate' and method 'donate'");
    target.donate = view;
    donateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.donate();
      }
    });
    // Each settings switch is fetched, checked by castView to be a SwitchCompat, and given a
    // change listener that passes the new checked state to the matching activity method. That
    // listener also fires when the activity changes the switch's state in code, so changing it
    // after binding runs these handlers too.
    view = Utils.findRequiredView(source, R.id.cbShowAppIconOnFolder, "field 'cbShowAppIconOnFolder' and method 'cbShowAppIconOnFolder'");
    target.cbShowAppIconOnFolder = Utils.castView(view, R.id.cbShowAppIconOnFolder, "field 'cbShowAppIconOnFolder'", SwitchCompat.class);
    showAppIconOnFolderSwitch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cbShowAppIconOnFolder(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbOpenFolderWithAnimator, "field 'cbOpenFolderWithAnimator' and method 'cbOpenFolderWithAnimator'");
    target.cbOpenFolderWithAnimator = Utils.castView(view, R.id.cbOpenFolderWithAnimator, "field 'cbOpenFolderWithAnimator'", SwitchCompat.class);
    openFolderWithAnimatorSwitch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.cbOpenFolderWithAnimator(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRefreshOnResume, "field 'cbRefreshOnResume' and method 'refreshOnResume'");
    target.cbRefreshOnResume = Utils.castView(view, R.id.cbRefreshOnResume, "field 'cbRefreshOnResume'", SwitchCompat.class);
    refreshOnResumeSwitch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.refreshOnResume(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbReadFileHeader, "field 'cbReadFileHeader' and method 'readFileHeader'");
    target.cbReadFileHeader = Utils.castView(view, R.id.cbReadFileHeader, "field 'cbReadFileHeader'", SwitchCompat.class);
    readFileHeaderSwitch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.readFileHeader(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbRoot, "field 'cbRoot' and method 'rootSwitch'");
    target.cbRoot = Utils.castView(view, R.id.cbRoot, "field 'cbRoot'", SwitchCompat.class);
    rootSwitch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.rootSwitch(isChecked);
      }
    });
    // sizeSetting must be a TextView. It both fills the activity field and gets a debounced click
    // handler that takes no arguments.
    view = Utils.findRequiredView(source, R.id.sizeSetting, "field 'sizeSetting' and method 'sizeSetting'");
    target.sizeSetting = Utils.castView(view, R.id.sizeSetting, "field 'sizeSetting'", TextView.class);
    sizeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sizeSetting();
      }
    });
    // buttons is only stored on the activity, with no listener and no reference kept by the
    // binding, so unbind just nulls the activity field.
    target.buttons = Utils.findRequiredView(source, R.id.buttons, "field 'buttons'");
    // The theme switch is not stored on the activity and is cast straight to CompoundButton
    // without castView. A view of another type here throws ClassCastException rather than the
    // library's descriptive error.
    view = Utils.findRequiredView(source, R.id.cbTheme, "method 'chTheme'");
    themeSwitch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.chTheme(isChecked);
      }
    });
    // All six color buttons share the changeColor handler and pass in the clicked view, so that
    // view is the only thing identifying which color was pressed. A new color button needs both a
    // lookup here and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.btn_black, "method 'changeColor'");
    blackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeColor(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_red, "method 'changeColor'");
    redButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeColor(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_purple, "method 'changeColor'");
    purpleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeColor(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_blue, "method 'changeColor'");
    blueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeColor(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_green, "method 'changeColor'");
    greenButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeColor(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_white, "method 'changeColor'");
    whiteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeColor(clickedView);
      }
    });
    // From here on, each view is looked up only for its click handler. None of them is stored on
    // the activity, and each handler takes no arguments.
    view = Utils.findRequiredView(source, R.id.color, "method 'color'");
    colorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.color();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkVersion, "method 'chekcForUpdates'");
    checkVersionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chekcForUpdates();
      }
    });
    view = Utils.findRequiredView(source, R.id.listEngine, "method 'listEngine'");
    listEngineButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.listEngine();
      }
    });
    view = Utils.findRequiredView(source, R.id.language, "method 'language'");
    languageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.language();
      }
    });
    // darkTheme calls setTheme with no arguments. This is separate from the cbTheme switch above,
    // which passes its checked state to chTheme.
    view = Utils.findRequiredView(source, R.id.darkTheme, "method 'setTheme'");
    darkThemeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setTheme();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicy, "method 'privacyPolicy'");
    privacyPolicyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.privacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.opensource, "method 'showOpenSource'");
    openSourceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showOpenSource();
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'about'");
    aboutButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.about();
      }
    });
    view = Utils.findRequiredView(source, R.id.translator, "method 'translator'");
    translatorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.translator();
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_this_app, "method 'rate'");
    rateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rate();
      }
    });

    // Colors are resolved through the source view's context, so they reflect that context's
    // resources at bind time; with the one-argument constructor, this is the decor view's context.
    // They are copied as ints, so later resource changes don't reach these fields until a new
    // binding is created.
    Context context = source.getContext();
    target.currentColor = ContextCompat.getColor(context, R.color.settings);
    target.currentColorDark = ContextCompat.getColor(context, R.color.settings_dark);
    target.primary = ContextCompat.getColor(context, R.color.primary);
    target.primary_dark = ContextCompat.getColor(context, R.color.primary_dark);
    target.accent = ContextCompat.getColor(context, R.color.accent);
    target.textPrimary = ContextCompat.getColor(context, R.color.textColorPrimary);
    target.textColorSecondary = ContextCompat.getColor(context, R.color.textColorSecondary);
    target.textColorPrimaryInverse = ContextCompat.getColor(context, R.color.textColorPrimaryInverse);
    target.textColorSecondaryInverse = ContextCompat.getColor(context, R.color.textColorSecondaryInverse);
  }

  /**
   * Undoes the binding in two passes: first the activity's view fields, then each listener
   * attached in the constructor. Each listener captures the activity, so removing them stops a
   * view that outlives the activity from keeping it reachable or calling its methods.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws because the first call already nulled target, so each binding may be
    // unbound only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the view fields the constructor set on the activity are cleared; the int color fields
    // keep their values.
    target.donate = null;
    target.cbShowAppIconOnFolder = null;
    target.cbOpenFolderWithAnimator = null;
    target.cbRefreshOnResume = null;
    target.cbReadFileHeader = null;
    target.cbRoot = null;
    target.sizeSetting = null;
    target.buttons = null;

    // Each listener is removed with the same kind of setter that attached it: setOnClickListener
    // for clicks, or setOnCheckedChangeListener after a CompoundButton cast for switches. Then the
    // binding drops its own reference to that view.
    donateView.setOnClickListener(null);
    donateView = null;
    ((CompoundButton) showAppIconOnFolderSwitch).setOnCheckedChangeListener(null);
    showAppIconOnFolderSwitch = null;
    ((CompoundButton) openFolderWithAnimatorSwitch).setOnCheckedChangeListener(null);
    openFolderWithAnimatorSwitch = null;
    ((CompoundButton) refreshOnResumeSwitch).setOnCheckedChangeListener(null);
    refreshOnResumeSwitch = null;
    ((CompoundButton) readFileHeaderSwitch).setOnCheckedChangeListener(null);
    readFileHeaderSwitch = null;
    ((CompoundButton) rootSwitch).setOnCheckedChangeListener(null);
    rootSwitch = null;
    sizeSettingView.setOnClickListener(null);
    sizeSettingView = null;
    ((CompoundButton) themeSwitch).setOnCheckedChangeListener(null);
    themeSwitch = null;
    blackButton.setOnClickListener(null);
    blackButton = null;
    redButton.setOnClickListener(null);
    redButton = null;
    purpleButton.setOnClickListener(null);
    purpleButton = null;
    blueButton.setOnClickListener(null);
    blueButton = null;
    greenButton.setOnClickListener(null);
    greenButton = null;
    whiteButton.setOnClickListener(null);
    whiteButton = null;
    colorButton.setOnClickListener(null);
    colorButton = null;
    checkVersionButton.setOnClickListener(null);
    checkVersionButton = null;
    listEngineButton.setOnClickListener(null);
    listEngineButton = null;
    languageButton.setOnClickListener(null);
    languageButton = null;
    darkThemeButton.setOnClickListener(null);
    darkThemeButton = null;
    privacyPolicyButton.setOnClickListener(null);
    privacyPolicyButton = null;
    openSourceButton.setOnClickListener(null);
    openSourceButton = null;
    aboutButton.setOnClickListener(null);
    aboutButton = null;
    translatorButton.setOnClickListener(null);
    translatorButton = null;
    // This is the last view bound in the constructor; any view given a listener there needs a
    // matching pair of lines in this sequence.
    rateButton.setOnClickListener(null);
    rateButton = null;
  }
}
