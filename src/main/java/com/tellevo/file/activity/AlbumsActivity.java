/*
 * Hosts one media or folder browsing fragment, chosen by the "type_id" intent extra, under a
 * toolbar with a spinner and a colour tinted to match the type. onCreate inflates the layout,
 * checks for the required views, picks the fragment and its colour, commits it into
 * fragmentLayout, applies the colour, and fills the spinner with entries for that type.
 * applyThemeColor cross-fades the action bar from the last colour to the new one, and the
 * multi-window callbacks re-apply the stored colour. With an ACTION_PICK intent, leaving the
 * screen returns RESULT_CANCELED carrying the original intent. UCrop results go to a posted task,
 * and the shared bitmap cache store is cleared on destroy.
 */
package com.tellevo.file.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.fetch.ViewUtils;

import cn.talbetor.common.AndroidVersion;

import com.tellevo.base.BackHandler;
import com.tellevo.base.BaseFragment;
import com.tellevo.base.BaseActivity2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.Whale;
import com.google.android.material.appbar.AppBarLayout;
import com.magorasystems.materialtoolbarspinner.MaterialToolbarSpinner;
import com.yalantis.ucrop.UCrop;

import app.log.LogTagCache;

import bitmaps.BitmapCache;

import display.DensityUtil;

import fragments.FolderFragment;

import audios.AudioFragment;
import documents.FileFragment;
import images.ImageFragment;
import videos.VideoFragment;

import caching.CacheManager;

import java.util.ArrayList;

import app.misc.MultiHandler;

import listeners.ItemSelectedListener;

import app.dialog.SpinnerItem;
import app.dialog.ToolbarSpinnerAdapter;

import stores.CacheStore;

import app.runnable.TaskRunnable;

import insets.LegacyInsetsController;
import insets.Api30InsetsController;
import insets.Api35InsetsController;
import insets.InsetsListenerHolder;

import app.cache.scan.SwitchCallback;

import helpers.ActivityHelper;

public class AlbumsActivity extends BaseActivity2 {
	/**
	 * Used when "type_id" is missing. Types 0 and anything unknown both open FolderFragment.
	 */
	public static final int DEFAULT_TYPE = 0;
	public static final int REQUEST_CODE = 0;

	public ToolbarSpinnerAdapter spinnerAdapter;
	/**
	 * Chooses both the hosted fragment and the spinner entries in onCreate.
	 */
	public int typeId = DEFAULT_TYPE;

	/**
	 * Opens the albums screen on its default page (DEFAULT_TYPE).
	 */
	public static void goAlbumsActivity(android.content.Context context) {
		context.startActivity(new Intent(context, AlbumsActivity.class));
	}

	/**
	 * Opens the albums screen on page typeId (1 videos, 2 audios) with titleName as its title.
	 */
	public static void goAlbumsActivity(android.content.Context context, String titleName, int typeId) {
		Intent intent = new Intent(context, AlbumsActivity.class);
		intent.putExtra("title_name", titleName);
		intent.putExtra("type_id", typeId);
		context.startActivity(intent);
	}
	/**
	 * Set only when the launching intent's action is ACTION_PICK. In that mode, home and back set
	 * RESULT_CANCELED with pickIntent before finishing.
	 */
	public boolean pickMode = false;
	/**
	 * The previous action bar layer, used as the start of the next cross-fade. It is null before
	 * the first applyThemeColor call, so that call sets the background without a transition.
	 */
	public LayerDrawable currentBackground = null;

	public final Handler handler = new Handler();
	public Toolbar toolbar;
	public LogTagCache binding;
	public BaseFragment fragment;

	public int primaryColor;
	public int videosTabColor;
	public int albumsTabColor;
	public int audiosTabColor;
	public int blackColor;
	public Intent pickIntent;
	/**
	 * The last colour given to applyThemeColor. Both multi-window callbacks re-apply it to the
	 * status bar.
	 */
	public int currentColor;


	public AlbumsActivity() {
		super(1);
		// The helper is built with this activity but no reference to it is kept.
		new ActivityHelper(1, this);
	}

	@Override
	public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
		// Re-applies the stored colour before super in both overloads, so the status bar keeps the
		// current type's tint after the window mode changes.
		applyStatusColor(currentColor);
		super.onMultiWindowModeChanged(isInMultiWindowMode);
	}

	@Override
	public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
		applyStatusColor(currentColor);
		super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
	}

	/**
	 * Does nothing when from is null. Example: launch(2, a, "x") starts this activity with type_id
	 * 2, which shows AudioFragment.
	 */
	public static void launch(int type, Activity from, String titleName) {
		if (from != null) {
			Intent i = new Intent(from, AlbumsActivity.class);
			i.putExtra("type_id", type);
			i.putExtra("title_name", titleName);
			from.startActivity(i);
		}
	}

	/** Same as launch, under the name the shortcut activities and list clicks use. */
	public static void start(int type, Activity from, String titleName) {
		launch(type, from, titleName);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		String titleName = null;
		if (intent != null) {
			intent.getStringExtra("bucket_name");
			titleName = intent.getStringExtra("title_name");
			// A missing extra gives DEFAULT_TYPE, so FolderFragment is shown.
			typeId = intent.getIntExtra("type_id", DEFAULT_TYPE);
			String action = intent.getAction();
			if (android.content.Intent.ACTION_PICK.equals(action)) {
				pickMode = true;
				pickIntent = intent;
			}
		}

		TextUtils.isEmpty(titleName);

		// Each required child is looked up in turn, and i always holds the id being checked. When
		// any lookup fails, control falls through to the exception below, which names exactly that
		// id.
		View root = getLayoutInflater().inflate(R.layout.activity_albums, null, false);
		int i = R.id.appBar;
		AppBarLayout appBarLayout = (AppBarLayout) ViewUtils.findChildView(root, i);
		if (appBarLayout != null) {
			i = R.id.cab_stub;
			if ((ViewStub) ViewUtils.findChildView(root, i) != null) {
				i = R.id.fragmentLayout;
				if ((FrameLayout) ViewUtils.findChildView(root, i) != null) {
					LinearLayout rootLayout = (LinearLayout) root;
					i = R.id.mt_spinner;
					if ((MaterialToolbarSpinner) ViewUtils.findChildView(root, i) != null) {
						i = R.id.toolbar;
						if ((Toolbar) ViewUtils.findChildView(root, i) != null) {
							// Built only after all five views are confirmed. binding.view is later
							// cast to AppBarLayout.
							binding = new LogTagCache(appBarLayout, 7, rootLayout);
							setContentView(rootLayout);

							Resources res = getResources();
							videosTabColor = res.getColor(R.color.color2, null);
							res.getColor(R.color.color3, null);
							albumsTabColor = res.getColor(R.color.color4, null);
							audiosTabColor = res.getColor(R.color.color1, null);
							blackColor = res.getColor(R.color.black, null);
							// Only the type 0/default branch keeps this primary colour. Every
							// other type overwrites currentColor.
							currentColor = primaryColor = res.getColor(R.color.primary, null);

							res.getColor(R.color.primary, null);

							DensityUtil.applyDensity(this.getResources(), 32);

							toolbar = findViewById(R.id.toolbar);
							if (toolbar != null) {
								toolbar.setTitle("");
								setSupportActionBar(toolbar);
								ActionBarDrawerToggle.Delegate actionBarDrawerToggle = getDrawerToggleDelegate();
								if (actionBarDrawerToggle != null) {
									toolbar.setNavigationIcon(
											actionBarDrawerToggle.getThemeUpIndicator());
								}
							}

							// Mapping as coded: 1 gives videos with videosTabColor, 2 gives audios
							// with albumsTabColor, 3 gives files with audiosTabColor, and 4 gives
							// black. For type 4, the image fragment is created only when
							// isLargeScreen() is true, and the folder fragment is used otherwise.
							switch (typeId) {
								case 1:
									VideoFragment videoFragment = new VideoFragment();
									Bundle args = new Bundle();
									// Every typed fragment gets enableLazyLoad=false in its
									// arguments. The folder fragment is built by newInstance with
									// pickMode instead.
									args.putBoolean("enableLazyLoad", false);
									videoFragment.setArguments(args);
									fragment = videoFragment;
									currentColor = videosTabColor;
									break;
								case 2:
									AudioFragment audioFragment = new AudioFragment();
									args = new Bundle();
									args.putBoolean("enableLazyLoad", false);
									audioFragment.setArguments(args);
									fragment = audioFragment;
									currentColor = albumsTabColor;
									break;
								case 3:
									FileFragment fileFragment = new FileFragment();
									args = new Bundle();
									args.putBoolean("enableLazyLoad", false);
									fileFragment.setArguments(args);
									fragment = fileFragment;
									currentColor = audiosTabColor;
									break;
								case 4:
									if (AndroidVersion.isLargeScreen()) {
										ImageFragment imageFragment = new ImageFragment();
										args = new Bundle();
										args.putBoolean("enableLazyLoad", false);
										imageFragment.setArguments(args);
										fragment = imageFragment;
									} else {
										fragment = FolderFragment.newInstance(pickMode);
									}
									currentColor = blackColor;
									break;
								case 0:
								default:
									fragment = FolderFragment.newInstance(pickMode);
									break;
							}

							FragmentManager fragmentManager = getSupportFragmentManager();
							FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
							// Puts the chosen fragment into R.id.fragmentLayout, and commit() commits
							// the transaction.
							fragmentTransaction.replace(R.id.fragmentLayout, fragment, null);
							fragmentTransaction.commit();

							// applyThemeColor runs first because it also writes currentColor. The
							// status bar then receives the same value.
							applyThemeColor(currentColor);
							applyStatusColor(currentColor);
							// The multiWindow flag comes from the base class. When it is set, the
							// app bar gets its own insets listener.
							if (multiWindow) {
								InsetsListenerHolder.setInsetsListener((AppBarLayout) binding.view, new SwitchCallback(8));
							}

							MaterialToolbarSpinner mSpinner = toolbar.findViewById(R.id.mt_spinner);

							spinnerAdapter = new ToolbarSpinnerAdapter(this);

							ArrayList<SpinnerItem> items = new ArrayList<>();
							// The first entry names the page being shown, followed by the others.
							// Example: typeId 2 gives audios, albums, videos. Type 3 adds the
							// download entry only on large screens, and type 4 always has five
							// entries.
							switch (typeId) {
								case 1:
									items.add(new SpinnerItem(getString(R.string.frag_videos)));
									items.add(new SpinnerItem(getString(R.string.frag_albums)));
									items.add(new SpinnerItem(getString(R.string.frag_audios)));
									break;
								case 2:
									items.add(new SpinnerItem(getString(R.string.frag_audios)));
									items.add(new SpinnerItem(getString(R.string.frag_albums)));
									items.add(new SpinnerItem(getString(R.string.frag_videos)));
									break;
								case 3:
									items.add(new SpinnerItem(getString(R.string.frag_documents)));
									items.add(new SpinnerItem(getString(R.string.frag_albums)));
									items.add(new SpinnerItem(getString(R.string.frag_videos)));
									items.add(new SpinnerItem(getString(R.string.frag_audios)));
									if (AndroidVersion.isLargeScreen())
										items.add(new SpinnerItem(getString(R.string.nav_download)));
									break;
								case 4:
									items.add(new SpinnerItem(getString(R.string.nav_download)));
									items.add(new SpinnerItem(getString(R.string.frag_documents)));
									items.add(new SpinnerItem(getString(R.string.frag_albums)));
									items.add(new SpinnerItem(getString(R.string.frag_videos)));
									items.add(new SpinnerItem(getString(R.string.frag_audios)));
									break;
								case 0:
								default:
									items.add(new SpinnerItem(getString(R.string.frag_albums)));
									items.add(new SpinnerItem(getString(R.string.frag_videos)));
									items.add(new SpinnerItem(getString(R.string.frag_audios)));
									break;
							}
							spinnerAdapter.items = items;
							spinnerAdapter.notifyDataSetChanged();
							mSpinner.setAdapter(spinnerAdapter);
							// Spinner selections are handed to ItemSelectedListener along with
							// this activity.
							mSpinner.setOnItemSelectedListener(new ItemSelectedListener(this, 1));
							return;
						}
					}
				}
			}
		}
		// Reached only when one of the required views is absent. getResourceName turns the failing
		// id into a readable name for the message.
		String missingId = root.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu_close, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item != null) {
			// Home in pick mode returns RESULT_CANCELED with the original intent. Otherwise it
			// launches Whale first. Both paths finish this activity and still fall through to
			// super.
			if (android.R.id.home == item.getItemId()) {
				if (pickMode) {
					setResult(RESULT_CANCELED, pickIntent);
				} else {
					Whale.launch(this);
				}
				finish();
			}
			if (R.id.action_switch_page == item.getItemId()) {
				throw new NullPointerException();
			}
			if (R.id.action_close == item.getItemId()) {
				finish();
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onRequestFinished(Request request, Bundle resultData) {

	}

	/**
	 * Layers a flat colour under the actionbar_bottom drawable. If an earlier layer exists, it
	 * cross-fades from that layer over 200 ms. Example: onCreate's call has no previous layer and
	 * sets the background directly, while a later call fades from the stored layer to the new one.
	 */
	public final void applyThemeColor(int color) {
		ActionBar actionBar = getSupportActionBar();
		Drawable[] pieces = new Drawable[2];
		pieces[0] = new ColorDrawable(color);
		pieces[1] = getResources().getDrawable(R.drawable.actionbar_bottom);
		LayerDrawable layerDrawable = new LayerDrawable(pieces);

		if (currentBackground == null) {
			if (actionBar != null) {
				actionBar.setBackgroundDrawable(layerDrawable);
			}
		} else {

			Drawable[] pieces2 = new Drawable[2];
			pieces2[0] = currentBackground;
			pieces2[1] = layerDrawable;
			TransitionDrawable transitionDrawable = new TransitionDrawable(pieces2);
			if (actionBar != null) {
				actionBar.setBackgroundDrawable(transitionDrawable);
			}
			transitionDrawable.startTransition(200);
		}

		// Kept as the start point for the next call's transition.
		currentBackground = layerDrawable;
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowTitleEnabled(true);
		}
		if (toolbar != null) {
			toolbar.setBackgroundColor(color);
		}
		currentColor = color;
		// In multi-window mode the app bar view is tinted too. The insets controller is picked by
		// SDK level (35 and up, 30 to 34, or older), and each one is asked for non-light status
		// bars.
		if (multiWindow) {
			AppBarLayout bar = (AppBarLayout) binding.view;
			bar.setBackgroundColor(color);

			Window window = getWindow();
			View decorView = getWindow().getDecorView();
			MultiHandler keyboardController = new MultiHandler(decorView);
			int sdk = Build.VERSION.SDK_INT;
			(sdk >= 35 ? new Api35InsetsController(window, keyboardController)
					: sdk >= 30 ? new Api30InsetsController(window, keyboardController)
					: new LegacyInsetsController(window, keyboardController)).setLightStatusBars(false);
		}
	}

	@Override
	public final void onBackPressed() {
		// The hosted fragment handles back first. A true result consumes the press.
		if (fragment instanceof BackHandler) {
			if (((BackHandler) fragment).handleBack()) {
				return;
			}
		}

		// Sets the cancelled pick result before finishing. super.onBackPressed still runs
		// afterwards.
		if (pickMode) {
			setResult(RESULT_CANCELED, pickIntent);
			finish();
		}
		super.onBackPressed();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
		// Only a successful UCrop crop with a non-null output URI is handled. It is posted to the
		// handler so the work runs after this callback returns, and super is skipped. All other
		// results, including RESULT_ERROR, reach super.
		if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
			final Uri resultUri = UCrop.getOutput(data);
			if (resultUri != null) {
				handler.post(new TaskRunnable(26, this, resultUri));
				return;
			}
		} else if (resultCode == UCrop.RESULT_ERROR) {
			UCrop.getError(data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Clears the store held by the CacheManager singleton's bitmap cache. Each level is
		// checked for null, so a missing cache leaves nothing to clear.
		BitmapCache cache = CacheManager.getInstance().bitmapCache;
		if (cache != null) {
			CacheStore cache2 = cache.getCache();
			if (cache2 != null)
				cache2.clear();
		}
	}
}
