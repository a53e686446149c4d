package com.tellevo.file.activity;

import dramerex.c3_2;
import dramerex.SmallDialogButtonListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.j_2;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talbetor.common.CharsetUtil;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.ScreenUtil;
import cn.talbetor.common.SdkUtil;

import com.tellevo.base.BaseActivity;
import com.tellevo.file.ErrorReporter;
import com.tellevo.file.R;
import com.tellevo.file.editor.TextEditorActivity;
import com.tellevo.file.view.InteractiveScrollView;

import font.inspect.FontInfo;
import font.GlyphAdapter;

import hz.l_2;
import hz.n_2;

import app.ui2.ColorPickerDialog;
import app.ui2.FontSizeSeekBarListener;
import app.ui2.SliderSeekBarListener;
import app.ui3.PageInputWatcher;
import app.ui3.TextViewDecrementListener;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.fileops.i0_2;

import provider.Projections;

import r90.b;

import s3.d_2;

import u0.e1;
import u0.l2_2;
import u0.n2_2;
import u0.o2_2;
import u0.s0_2;

import util.IoUtil;
import util.UriUtil;

import viewer.FontSizeTextWatcher;
import viewer.GlyphRangeAdapter;
import viewer.PageLoader;
import viewer.SliderFormatter;
import viewer.TextViewerCallback;
import viewer.FontDialogDismissListener;
import app.callbacks.TextViewerChoiceListener;
import viewer.SliderCancelListener;
import viewer.ContentUriTextLoader;
import viewer.ZoomInClickListener;
import viewer.ZoomOutClickListener;

/**
 * Extends BaseActivity; the edgeToEdge flag and v(...) used in onCreate are inherited. The public
 * fields are the state shared with the helper listeners and tasks that receive this activity, such
 * as PageLoader, TextLoadTask and the dialog listeners.
 */
public class TextViewer extends BaseActivity {
	// Unicode blocks offered in the glyph grid: {first code point, last code point}
	public static final int[][] UNICODE_RANGES = {{32, 126}, {160, 255}, {913, 969}, {1040, 1103}, {8192, 8447}, {8704, 8959},
			{9632, 9727}, {12288, 12543}, {19968, 20223}, {65281, 65374}};
	/**
	 * Refers to the same array as UNICODE_RANGES, not a copy, so an element changed through either
	 * name shows through both.
	 */
	public static final int[][] UNICODE_BLOCK_RANGES = UNICODE_RANGES;
	/**
	 * Labels parallel to UNICODE_RANGES: entry i names range i. Both must keep ten entries,
	 * because showGlyphRange and the spinner setup loop bound the index by the literal 10.
	 */
	public static final String[] UNICODE_RANGE_NAMES = {"Basic Latin", "Latin-1 Supplement", "Greek", "Cyrillic", "Punctuation & Symbols",
			"Mathematical Operators", "Geometric Shapes", "CJK Symbols and Kana", "CJK Unified Ideographs",
			"Fullwidth Forms"};
	/**
	 * Refreshed from file.length() by loadPage right before each page load.
	 */
	public long fileLength;
	/**
	 * Page number handed to PageLoader as the first task parameter.
	 */
	public int pageIndex;
	public int pageCount;
	public long readPosition;
	/**
	 * Set only when the document URI uses the file scheme. It enables paging and the encoding menu
	 * item, and it stays null for content URIs.
	 */
	public File file;
	public ActionBar actionBar;
	public Toolbar toolbar;
	/**
	 * Unstyled typeface from loadTypeface, set only in font mode; applyTypeface derives
	 * styledTypeface from it.
	 */
	public Typeface typeface;
	public View contentView;
	public InteractiveScrollView scrollView;
	public EditText editText;
	public TextView pageInfo;
	public ZoomControls zoomControls;
	/**
	 * Path from the "font" extra. When it is non-null, onCreate runs font mode and the menu gains
	 * items 21 to 27.
	 */
	public String fontPath;
	/**
	 * Preview text persisted under "sample_text"; when it is empty, showSampleText builds a
	 * default multi-line sample instead.
	 */
	public String sampleText;
	/**
	 * Typeface with fontStyle or fontWeight applied, as last set by applyTypeface. showGlyphRange
	 * checks coverage against it and reports no coverage while it is null.
	 */
	public Typeface styledTypeface;
	/**
	 * Parsed details of the font file at faceIndex; when onCreate left it null, the font-info menu
	 * item parses it on demand.
	 */
	public FontInfo fontInfo;
	public View textContainer;
	public View glyphPanel;
	public RecyclerView glyphGrid;
	public Spinner glyphRange;
	public GlyphRangeAdapter glyphRangeAdapter;
	public TextView glyphSummary;
	/**
	 * Packed ARGB colors: -16777216 is Color.BLACK and the -1 below is Color.WHITE.
	 */
	public int textColor = -16777216;
	public int backgroundColor = -1;
	/**
	 * In scaled pixels, since EditText.setTextSize(float) takes sp.
	 */
	public int textSize = 14;
	/**
	 * Records which color picker was opened last: false for the text color (menu item 3), true for
	 * the background (menu item 4).
	 */
	public boolean pickingBackground = false;
	/**
	 * Multiplier passed to setLineSpacing(0, lineSpacing) in applyTypeface; 1.0 keeps the font's
	 * natural spacing.
	 */
	public float lineSpacing = 1.0F;
	/** The line spacing as the ui3 slider sets it; applyTextScale takes it over into lineSpacing. */
	public float textScale = 1.0F;
	/** The line spacing as the app.codec slider sets it; applySpeedFactor takes it over into lineSpacing. */
	public float speedFactor = 1.0F;
	/**
	 * Typeface style constant: 0 normal, 1 bold, 2 italic, 3 bold italic. When a weight is
	 * applied, bit 2 is read as the italic flag.
	 */
	public int fontStyle = 0;
	/**
	 * 0 means no weight was chosen, so applyTypeface falls back to fontStyle.
	 */
	public int fontWeight = 0;
	/**
	 * Face within a font collection; 0 makes loadTypeface load the file through createFromFile.
	 */
	public int faceIndex = 0;
	/**
	 * Index into UNICODE_RANGES of the block shown in the glyph grid.
	 */
	public int glyphRangeIndex = 0;
	/**
	 * True while the glyph grid replaces the text view; it also selects the title of menu item 25.
	 */
	public boolean glyphMode = false;
	public boolean textLoaded = false;
	/**
	 * Shown in the properties dialog; it starts as UTF-8.
	 */
	public String charset = "UTF-8";
	/**
	 * Document URI from the "path" extra or the intent data; a non-null value makes the edit menu
	 * item visible.
	 */
	public Uri uri = null;
	/**
	 * One worker thread, so PageLoader and TextLoadTask runs execute one at a time in submission
	 * order. onDestroy shuts it down.
	 */
	public final ExecutorService executor = Executors.newSingleThreadExecutor();
	// The reader's window as the seek bar and TextLoadTask use it: readLimit is the byte offset of
	// the page shown, scrollPosition the page length in bytes, and encodingDetected whether the
	// charset was already guessed from the file's first page.
	public int readLimit;
	public int scrollPosition;
	// When the scroll view last moved the window (ms); InteractiveScrollView waits a second between moves.
	public long byteCount;
	public boolean encodingDetected;

	// Number of characters to read per page, scaled by screen area
	public static int getPageSize(Context context, long length) {
		Point point = ScreenUtil.getScreenSize(context);
		// The budget is screen pixels divided by 64, with 10240 as the floor. A 1080 x 2400 screen
		// gives 2592000 / 64 = 40500, and no screen size gives 10240. With 40500, a 5000-byte file
		// yields 5000 and a 100000-byte file yields 40500.
		int max = Math.max(point != null ? point.x * point.y / 64 : 10240, 10240);
		return length < max ? (int) length : max;
	}

	/**
	 * Returns candidate charset names with the preferred one first, and never an empty array. The
	 * first attempt yields exactly one name, the fallback yields the names CharsetUtil found, and
	 * the last resort yields UTF-8 alone.
	 */
	public static String[] detectCharsets(ByteArrayInputStream stream) {
		try {
			byte[] buffer = new byte[4096];
			b detector = new b();
			detector.e = true;
			detector.i = null;
			detector.h = new s90.b[3];
			detector.c();
			// Feeds the stream in 4096-byte chunks until read reports no more data or the
			// detector's b_2 flag is set, so an early decision stops the reading.
			while (true) {
				int read = stream.read(buffer);
				if (read <= 0 || detector.b_2) {
					break;
				}
				detector.b(read, buffer);
			}
			detector.a();
			String detected = detector.g;
			// A null result means nothing was decided, so UTF-8 is returned in its place.
			String result = detected == null ? "UTF-8" : detected;
			detector.c();
			return new String[]{result};
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs whether the first attempt succeeded or threw.
			IoUtil.closeQuietly(stream);
		}
		// Reached only when the first attempt threw. Names are logged at verbose level and
		// returned if CharsetUtil gave any.
		try {
			String[] charsets = CharsetUtil.guessCharsets(stream, "UTF-8");
			if (charsets.length > 0) {
				for (String name : charsets) {
					Log.v("TextViewer", name);
				}
				return charsets;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String[]{"UTF-8"};
	}

	/**
	 * Starts a background load of page pageIndex, but only while the file still exists; otherwise
	 * nothing happens and the current page stays shown. mode is passed through to the loader.
	 */
	public final void loadPage(int mode) {
		File file = this.file;
		if (file != null && file.exists()) {
			fileLength = this.file.length();
			PageLoader loader = new PageLoader();
			// The loader holds the activity weakly, so a queued load does not keep a destroyed
			// activity alive.
			loader.activityRef = new WeakReference<>(this);
			loader.mode = mode;
			// Task arguments: the page to read and a second value of 0.
			Integer[] params = {pageIndex, 0};
			loader.executeOnExecutor(executor, params);
		}
	}

	/**
	 * Reads the page at readLimit in the background (TextLoadTask) and then scrolls the page view
	 * to scrollY.
	 */
	public final void loadFile(int scrollY) {
		// Queued on the same single-thread executor as PageLoader, so it starts only after any
		// earlier load has finished. readLimit is read at call time, not when the task runs.
		app.ui3.TextLoadTask task = new app.ui3.TextLoadTask();
		task.viewerRef = new WeakReference<>(this);
		// The scrollY argument travels in the task's pageIndex field.
		task.pageIndex = scrollY;
		task.executeOnExecutor(executor, readLimit);
	}

	/**
	 * Rebuilds the grid only when glyph mode is on and the panel is visible (0 is View.VISIBLE),
	 * so a hidden grid is not recomputed.
	 */
	public final void refreshGlyphGrid() {
		if (glyphMode) {
			View glyphPanel = this.glyphPanel;
			if (glyphPanel != null && glyphPanel.getVisibility() == 0) {
				showGlyphRange(glyphRangeIndex);
			}
		}
	}

	/**
	 * Fills the text view with sampleText or, when it is empty, with a default built from string
	 * resources: a pangram, digits, letters in both cases, three further sample lines and the font
	 * path. It then styles the text through applyTypeface. Does nothing before editText is bound.
	 */
	public final void showSampleText() {
		if (editText == null) {
			return;
		}
		if (TextUtils.isEmpty(sampleText)) {
			String pangram = getString(R.string.The_quick_brown_fox_jumps_over_the_lazy_dog);
			String digits = getString(R.string.int0_9);
			String lower = getString(R.string.abcdefg);
			// The uppercase line is derived from the lowercase resource using the default locale.
			String upper = getString(R.string.abcdefg).toUpperCase();
			String chinese = getString(R.string.someChineseCharacter);
			String chinese2 = getString(R.string.someChinese2Character);
			String japanese = getString(R.string.someJanpanCharacter);
			String fontPath = this.fontPath;
			editText.setText(pangram + "\n" + digits + "\n" + lower + "\n" + upper + "\n" + chinese + "\n" + chinese2 + "\n"
					+ japanese + "\nFont:" + fontPath + "\nLinux Android Google\n");
		} else {
			editText.setText(sampleText);
		}
		applyTypeface();
	}

	/**
	 * Stores the size, applies it to the text view and shows it in the toolbar title; size 18
	 * gives the fontSize string followed by 18. editText must already be bound.
	 */
	public final void applyTextSize(int textSize) {
		this.textSize = textSize;
		editText.setTextSize(textSize);
		String title = getString(R.string.fontSize) + this.textSize;
		Toolbar toolbar = this.toolbar;
		if (toolbar != null) {
			toolbar.setTitle(title);
		}
	}

	/**
	 * Writes the same keys that onCreate reads back in font mode. Mode 0 is MODE_PRIVATE, and
	 * apply() commits asynchronously.
	 */
	public final void saveFontPreferences() {
		getSharedPreferences("font_viewer", 0).edit().putString("sample_text", sampleText).putFloat("line_spacing", lineSpacing)
				.putInt("font_style", fontStyle).putInt("font_weight", fontWeight).putInt("face_index", faceIndex).apply();
	}

	/**
	 * Builds a fresh GlyphAdapter for block rangeIndex. An index outside 0 to 9 is ignored and
	 * leaves glyphRangeIndex unchanged.
	 */
	public final void showGlyphRange(int rangeIndex) {
		if (rangeIndex >= 0 && rangeIndex < 10) {
			glyphRangeIndex = rangeIndex;
			if (glyphGrid != null) {
				TextView glyphSummary = this.glyphSummary;
				if (glyphSummary != null) {
					glyphSummary.setTextColor(this.textColor);
				}
				int[] range = UNICODE_RANGES[rangeIndex];
				int index = 0;
				int first = range[0];
				// Bounds are inclusive: Basic Latin {32, 126} gives 126 - 32 + 1 = 95 code points,
				// 32 through 126.
				int count = range[1] - first + 1;
				int[] codePoints = new int[count];
				for (int i = 0; i < count; i++) {
					codePoints[i] = first + i;
				}
				boolean[] missing;
				// Coverage is measured only with a styled typeface. Without one, missing stays
				// null and the summary says coverage is unavailable.
				if (styledTypeface != null) {
					Paint paint = new Paint();
					paint.setTypeface(styledTypeface);
					missing = new boolean[count];
					int missingCount = 0;
					for (; index < count; index++) {
						// Each code point is tested as a string through Paint.hasGlyph, and a miss
						// is flagged at the same index the adapter uses.
						if (!paint.hasGlyph(new String(Character.toChars(codePoints[index])))) {
							missing[index] = true;
							missingCount++;
						}
					}
					TextView summary = this.glyphSummary;
					if (summary != null) {
						// The summary gets the missing count first and the total second, e.g. 3
						// and 95 for Basic Latin with three gaps.
						summary.setText(getString(R.string.font_glyph_coverage, Integer.valueOf(missingCount), Integer.valueOf(count)));
					}
				} else {
					TextView summary = this.glyphSummary;
					if (summary != null) {
						summary.setText(R.string.font_glyph_no_coverage);
					}
					missing = null;
				}
				// One column per 52 dp of screen width, but at least 4: 411 dp gives 7 columns,
				// while 180 dp gives 3, which is raised to 4.
				int columns = Math.max(4, getResources().getConfiguration().screenWidthDp / 52);
				GlyphAdapter adapter = new GlyphAdapter(styledTypeface, codePoints);
				// The adapter gets the missing flags and current colors before it is attached, so
				// its first bind already uses them.
				adapter.missing = missing;
				adapter.notifyDataSetChanged();
				int textColor = this.textColor;
				int backgroundColor = this.backgroundColor;
				adapter.textColor = textColor;
				adapter.backgroundColor = backgroundColor;
				adapter.notifyDataSetChanged();
				// A new layout manager on each call lets the column count follow width changes.
				glyphGrid.setLayoutManager(new GridLayoutManager(this, columns));
				glyphGrid.setBackgroundColor(this.backgroundColor);
				glyphGrid.setAdapter(adapter);
			}
		}
	}

	/**
	 * Shows a dialog with one seek bar from 0 to max, labelled by formatter. value is clamped
	 * first: 300 with max 250 starts at 250, and -5 starts at 0. Confirm has no listener of its
	 * own, cancel gets the formatter and the starting progress, and the dismiss listener is built
	 * with this activity and code 2.
	 */
	public final void showSliderDialog(int titleRes, int max, int value, SliderFormatter formatter) {
		View view = getLayoutInflater().inflate(R.layout.dialog_font_slider, null);
		TextView valueView = (TextView) view.findViewById(R.id.sliderValue);
		SeekBar seekBar = (SeekBar) view.findViewById(R.id.slider);
		seekBar.setMax(max);
		int progress = Math.max(0, Math.min(max, value));
		seekBar.setProgress(progress);
		valueView.setText(formatter.format(progress));
		// Keeps the value label in step while the thumb moves.
		seekBar.setOnSeekBarChangeListener(new SliderSeekBarListener(valueView, formatter));
		kk.b builder = new kk.b(this, 0);
		builder.N(titleRes);
		j_2 params = (j_2) builder.c;
		params.u = view;
		builder.L(R.string.confirm, null);
		builder.J(R.string.cancel, new SliderCancelListener(formatter, progress));
		params.p = new FontDialogDismissListener(this, 2);
		builder.G();
	}

	/**
	 * Swaps the glyph panel and the text container (0 VISIBLE, 8 GONE), rebuilding the grid before
	 * the panel appears, and hides the zoom controls either way. Those views are found only in
	 * font mode, so in text mode only the flag changes.
	 */
	public final void setGlyphMode(boolean enabled) {
		glyphMode = enabled;
		View glyphPanel = this.glyphPanel;
		if (glyphPanel != null && textContainer != null) {
			if (enabled) {
				showGlyphRange(glyphRangeIndex);
				this.glyphPanel.setVisibility(0);
				textContainer.setVisibility(8);
			} else {
				glyphPanel.setVisibility(8);
				textContainer.setVisibility(0);
			}
			View zoomControls = this.zoomControls;
			if (zoomControls != null) {
				zoomControls.setVisibility(8);
			}
		}
	}

	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		int orientation = configuration.orientation;
		// Portrait forces the status bar (2048 is FLAG_FORCE_NOT_FULLSCREEN) and landscape hides
		// it (1024 is FLAG_FULLSCREEN). Each branch clears the other flag.
		if (orientation == 1) {
			Log.v("TextViewer", "portrait");
			getWindow().setFlags(2048, 2048 | 1024);
		} else if (orientation == 2) {
			Log.v("TextViewer", "landscape");
			getWindow().setFlags(1024, 1024 | 2048);
		}
		super.onConfigurationChanged(configuration);
	}

	@Override
	public void onDestroy() {
		// Page loads already submitted still run to completion; later executeOnExecutor calls
		// would be rejected.
		executor.shutdown();
		super.onDestroy();
	}

	/**
	 * Builds the screen in a fixed order: action bar and toolbar, then font-mode setup when a
	 * "font" extra is present, then the document source from the intent, and finally the zoom
	 * controls and keyboard. Font setup comes before the intent's text, because a non-empty "text"
	 * extra overwrites the sample text in the same view.
	 */
	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		ActionBar supportActionBar = getSupportActionBar();
		actionBar = supportActionBar;
		if (supportActionBar != null) {
			supportActionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setBackgroundDrawable(new ColorDrawable(1728053247));
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayShowTitleEnabled(true);
		}
		Intent intent = getIntent();
		if (intent != null) {
			// Read before the layout is set, so every later step can branch on font mode.
			this.fontPath = intent.getStringExtra("font");
		}
		setContentView(R.layout.font_viewer);
		contentView = findViewById(R.id.fvc);
		// When edgeToEdge is set, the root stops fitting system windows, and inset listeners go on
		// the app bar and the content view.
		if (edgeToEdge) {
			((CoordinatorLayout) findViewById(R.id.clTextViewer)).setFitsSystemWindows(false);
			View appBar = findViewById(R.id.appBar);
			TextViewerCallback appBarInsetsListener = new TextViewerCallback(13);
			WeakHashMap viewCompatMap = e1.a;
			s0_2.c(appBar, appBarInsetsListener);
			appBar.setBackgroundResource(R.color.primary);
			s0_2.c(contentView, new TextViewerCallback(14));
			Window window = getWindow();
			View decorView = getWindow().getDecorView();
			d_2 decorController = new d_2(decorView);
			// Selects one of three helpers by API level (35 and up, 30 and up, below 30) and calls
			// c(false) on it.
			int sdkInt = Build.VERSION.SDK_INT;
			(sdkInt >= 35 ? new o2_2(window, decorController) : sdkInt >= 30 ? new n2_2(window, decorController) : new l2_2(window, decorController)).c(false);
		}
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		this.toolbar = toolbar;
		if (toolbar != null) {
			toolbar.setTitle(R.string.text_viewer);
			this.toolbar.setElevation(0.0F);
			setSupportActionBar(this.toolbar);
			ActionBarDrawerToggle.Delegate drawerToggleDelegate = getDrawerToggleDelegate();
			if (drawerToggleDelegate != null) {
				this.toolbar.setNavigationIcon(drawerToggleDelegate.getThemeUpIndicator());
			}
		}
		// The default colors are applied to the root, the scroll view and the text view so all
		// three match.
		contentView.setBackgroundColor(backgroundColor);
		pageInfo = (TextView) findViewById(R.id.pageInfo);
		(this.scrollView = (InteractiveScrollView) findViewById(R.id.fv)).setBackgroundColor(backgroundColor);
		(editText = (EditText) findViewById(R.id.text)).setTextColor(textColor);
		editText.setBackgroundColor(backgroundColor);
		editText.setTextSize(textSize);
		editText.setPadding(3, 3, 3, 3);
		this.scrollView.setOnBottomTopReachedListener(new d_2(this));
		String fontPath = this.fontPath;
		Uri uri = null;
		// Font mode: everything in this block depends on fontPath being non-null.
		if (fontPath != null) {
			pageInfo.setVisibility(8);
			File fontFile;
			try {
				fontFile = new File(this.fontPath);
			} catch (Exception e) {
				e.printStackTrace();
				ErrorReporter.report(e);
				fontFile = null;
			}
			// Title and subtitle show the file name and absolute path only when the font file
			// exists.
			if (fontFile != null && fontFile.exists()) {
				String name = fontFile.getName();
				String absolutePath = fontFile.getAbsolutePath();
				Toolbar titleBar = this.toolbar;
				if (titleBar != null) {
					titleBar.setTitle(name);
					this.toolbar.setSubtitle(absolutePath);
				}
			}
			textContainer = findViewById(R.id.textContainer);
			this.glyphPanel = findViewById(R.id.glyphPanel);
			glyphGrid = (RecyclerView) findViewById(R.id.glyphGrid);
			glyphRange = (Spinner) findViewById(R.id.glyphRange);
			glyphSummary = (TextView) findViewById(R.id.glyphSummary);
			// These keys are the ones saveFontPreferences writes.
			SharedPreferences sharedPreferences = getSharedPreferences("font_viewer", 0);
			sampleText = sharedPreferences.getString("sample_text", null);
			lineSpacing = sharedPreferences.getFloat("line_spacing", 1.0F);
			fontStyle = sharedPreferences.getInt("font_style", 0);
			fontWeight = sharedPreferences.getInt("font_weight", 0);
			FontInfo info;
			if (TextUtils.isEmpty(this.fontPath)) {
				info = null;
			} else {
				info = FontInfo.parse(new File(this.fontPath), sharedPreferences.getInt("face_index", 0));
			}
			this.fontInfo = info;
			// The face actually parsed takes precedence over the stored face_index; with no parse
			// result the face resets to 0.
			faceIndex = info == null ? 0 : info.faceIndex;
			View glyphPanel = this.glyphPanel;
			if (glyphPanel != null) {
				glyphPanel.setVisibility(8);
			}
			if (glyphRange != null) {
				String[] labels = new String[10];
				for (int i = 0; i < 10; i++) {
					Locale locale = Locale.ROOT;
					Object[] args = new Object[3];
					int[][] ranges = UNICODE_RANGES;
					args[0] = ranges[i][0];
					args[1] = ranges[i][1];
					args[2] = UNICODE_RANGE_NAMES[i];
					// Labels read like "U+0020 – U+007E  Basic Latin". Locale.ROOT keeps the hex
					// digits independent of the device locale.
					labels[i] = String.format(locale, "U+%04X \u2013 U+%04X  %s", args);
				}
				GlyphRangeAdapter adapter = new GlyphRangeAdapter(this, this, labels);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				glyphRangeAdapter = adapter;
				glyphRange.setAdapter(adapter);
				glyphRange.setSelection(glyphRangeIndex, false);
				glyphRange.setOnItemSelectedListener(new a30.SpinnerItemSelectedListener(this, 5));
				// Runs before the typeface is loaded, so styledTypeface is still null here and the
				// summary reports no coverage until the grid is rebuilt.
				showGlyphRange(glyphRangeIndex);
			}
			applyColors();
			Throwable error;
			try {
				// An exception from loading is kept so its text can be shown in place of the
				// sample.
				this.typeface = loadTypeface();
				error = null;
			} catch (RuntimeException e) {
				error = e;
				error.printStackTrace();
			} catch (Exception e) {
				error = e;
				error.printStackTrace();
			}
			Typeface loaded = this.typeface;
			// Typeface.DEFAULT counts as a failure just like null, so a fallback face is never
			// shown as the requested font.
			if (loaded != null && loaded != Typeface.DEFAULT) {
				showSampleText();
			} else if (error != null) {
				editText.setText(error.toString());
			} else {
				editText.setText("Font not found :" + this.fontPath);
			}
		}
		// Runs in both modes. A non-empty "text" extra replaces whatever the view shows; otherwise
		// the document comes from "path" if it names an existing regular file, then from the
		// intent data.
		if (intent != null) {
			String text = intent.getStringExtra("text");
			if (!TextUtils.isEmpty(text)) {
				editText.setText(text);
			} else {
				String path = intent.getStringExtra("path");
				if (!TextUtils.isEmpty(path)) {
					File pathFile = new File(path);
					if (pathFile.isFile()) {
						uri = Uri.fromFile(pathFile);
					}
				}
				if (uri == null) {
					uri = intent.getData();
				}
				this.uri = uri;
				// Only file URIs give a File; content URIs keep file null and are read through the
				// pipeline below.
				if (uri != null && "file".equals(uri.getScheme())) {
					file = new File(uri.getPath());
				}
				File pagedFile = file;
				if (pagedFile != null && pagedFile.isFile() && getPageSize(this, pagedFile.length()) < pagedFile.length()) {
					// A file longer than one page is read a page at a time, with the page bar to move
					// between pages.
					long pageSize = getPageSize(this, pagedFile.length());
					findViewById(R.id.pageBar).setVisibility(0);
					findViewById(R.id.pagePrevious).setOnClickListener(new TextViewDecrementListener(this));
					EditText pageNumber = (EditText) findViewById(R.id.pageNumber);
					SeekBar pageSeek = (SeekBar) findViewById(R.id.pageSeek);
					// The page count is rounded up: a 100000-byte file with a 40500-byte page
					// gives (100000 + 40499) / 40500 = 3.
					pageSeek.setMax((int) ((pagedFile.length() + pageSize - 1) / pageSize));
					pageNumber.addTextChangedListener(new PageInputWatcher(this, pageNumber, pageSeek));
					// Mode 0 for the first load; pageIndex still holds its default 0 here.
					loadPage(0);
				} else if (uri != null) {
					Log.i("TextViewer", "uri: " + this.uri);
					v("... " + this.uri);
					// Load the content in the background and deliver it on the main thread, bound to the lifecycle
					hz.j_2 source = wy.b.e(this.uri);
					ContentUriTextLoader loader = new ContentUriTextLoader(this);
					l_2 pipeline = new hz.f_2(source, loader, 2).k(oz.e_2.b).f(yy.b.a());
					i0_2 scope = c80.d_2.o(getLifecycle());
					ContentUriTextLoader onLoaded = new ContentUriTextLoader(this);
					TextViewerCallback onError = new TextViewerCallback(12);
					// The pipeline wraps the URI source with a ContentUriTextLoader step and is
					// bound to the activity lifecycle. A second ContentUriTextLoader receives the
					// result, and TextViewerCallback(12) receives any error.
					new n_2(1, pipeline, (gz.a_2) scope.a).h(onLoaded, onError);
				}
			}
		}
		(zoomControls = (ZoomControls) findViewById(R.id.zoombutton)).setOnZoomInClickListener(new ZoomInClickListener(this));
		zoomControls.setOnZoomOutClickListener(new ZoomOutClickListener(this));
		// The zoom buttons start hidden (8 is GONE); their listeners are already attached for when
		// they are shown.
		zoomControls.setVisibility(8);
		editText.setOnTouchListener(new com.google.android.material.search.j_2(2));
		((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * Builds only dialog id 1, the encoding chooser that menu item 1 opens through showDialog;
	 * every other id goes to the superclass. The choices come from the txt_viewer_encodings array,
	 * and TextViewerChoiceListener with code 1 receives the pick.
	 */
	@Override
	public final Dialog onCreateDialog(int id) {
		if (id != 1) {
			return super.onCreateDialog(id);
		}
		kk.b builder = new kk.b(this, R.style.RoundShapeTheme);
		builder.N(R.string.encoding);
		int encodingsRes = R.array.txt_viewer_encodings;
		TextViewerChoiceListener listener = new TextViewerChoiceListener(this, 1);
		j_2 params = (j_2) builder.c;
		params.r = params.a.getResources().getTextArray(encodingsRes);
		params.t = listener;
		return builder.k();
	}

	/**
	 * Item ids are what onOptionsItemSelected switches on. Item 1 appears only with a local file,
	 * items 2 to 5 always, and 21 to 27 only in font mode, with 24 requiring Android P and 27 a
	 * multi-face font. Item 7 is the edit action.
	 */
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		if (file != null) {
			menu.add(0, 1, 0, R.string.encoding);
		}
		menu.add(0, 2, 0, R.string.fontSize);
		menu.add(0, 3, 0, R.string.textcolor);
		menu.add(0, 4, 0, R.string.backgroundcolor);
		menu.add(0, 5, 0, R.string.menu_inspect);
		if (fontPath != null) {
			menu.add(0, 21, 0, R.string.font_preview_text);
			menu.add(0, 22, 0, R.string.font_line_spacing);
			menu.add(0, 23, 0, R.string.font_style);
			if (SdkUtil.isAtLeastP()) {
				menu.add(0, 24, 0, R.string.font_weight);
			}
			// The title flips with glyphMode; item 25 calls invalidateOptionsMenu, so this method
			// runs again and picks the other title.
			menu.add(0, 25, 0, glyphMode ? R.string.font_glyph_show_text : R.string.font_glyph_grid);
			menu.add(0, 26, 0, R.string.font_info);
			FontInfo fontInfo = this.fontInfo;
			if (fontInfo != null && fontInfo.faceCount > 1) {
				menu.add(0, 27, 0, R.string.font_face);
			}
		}
		MenuItem editItem = menu.add(0, 7, 0, R.string.edit);
		editItem.setIcon(R.drawable.ic_edit_white_24dp);
		// 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, which keeps the edit icon on the toolbar.
		editItem.setShowAsAction(2);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Home finishes the activity, and other ids open the matching dialog. Some cases return true
	 * directly, while others return the superclass result after showing their dialog.
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item != null) {
			int itemId = item.getItemId();
			if (itemId != android.R.id.home) {
				String empty = "";
				String path = null;
				switch (itemId) {
					case 1:
						showDialog(1);
						return true;
					case 2: {
						View view = getLayoutInflater().inflate(R.layout.dialog, null);
						EditText sizeInput = (EditText) view.findViewById(R.id.fontSize);
						kk.b builder = new kk.b(this, R.style.RoundShapeTheme);
						builder.N(R.string.fontSize);
						SeekBar seekBar = (SeekBar) view.findViewById(R.id.seek);
						String sizeText = "" + this.textSize;
						sizeInput.setText(sizeText);
						sizeInput.setSelection(sizeText.length());
						sizeInput.addTextChangedListener(new FontSizeTextWatcher(this, sizeInput, seekBar));
						// Both seek bar progress values start at the current text size, matching
						// the text field above.
						seekBar.setSecondaryProgress(this.textSize);
						seekBar.setProgress(this.textSize);
						seekBar.setOnSeekBarChangeListener(new FontSizeSeekBarListener(this, sizeInput, builder));
						((j_2) builder.c).u = view;
						builder.D(R.string.confirm, null);
						builder.B(R.string.cancel, new SmallDialogButtonListener(13, this, seekBar));
						builder.G();
						return super.onOptionsItemSelected(item);
					}
					case 3: {
						// Opens the text color picker; the background case below sets the flag to
						// true instead. Both pickers get this activity as the listener and the
						// current color as the "color" argument.
						pickingBackground = false;
						int color = this.textColor;
						ColorPickerDialog picker = new ColorPickerDialog();
						Bundle bundle = new Bundle();
						bundle.putInt("color", color);
						picker.setArguments(bundle);
						picker.B(true);
						picker.listener = this;
						picker.D(getSupportFragmentManager(), "colorPicker");
						return true;
					}
					case 4: {
						pickingBackground = true;
						int color = this.backgroundColor;
						ColorPickerDialog picker = new ColorPickerDialog();
						Bundle bundle = new Bundle();
						bundle.putInt("color", color);
						picker.setArguments(bundle);
						picker.B(true);
						picker.listener = this;
						picker.D(getSupportFragmentManager(), "colorBackgroundPicker");
						return true;
					}
					case 5: {
						StringBuilder builder = new StringBuilder();
						File file = this.file;
						// The path comes from the local file; for a content URI, a path resolved
						// by UriUtil replaces it when one is found.
						if (file != null) {
							path = file.getAbsolutePath();
						}
						Uri uri = this.uri;
						if (uri != null && "content".equalsIgnoreCase(uri.getScheme())) {
							Uri contentUri = this.uri;
							String[] projection = Projections.PROJECTION;
							String resolvedPath = UriUtil.getPath(this, contentUri);
							if (resolvedPath != null) {
								path = resolvedPath;
							}
						}
						File currentFile = this.file;
						if (currentFile != null) {
							builder.append(FileUtil.formatFileSize(this, currentFile.length()));
							builder.append("\n\n");
							builder.append(path);
							builder.append('\n');
						}
						if (this.uri != null) {
							builder.append('\n');
							builder.append(this.uri.toString());
							builder.append('\n');
						}
						// Message layout: size, blank line, path, then the URI and the charset,
						// ending for example with "Charset:UTF-8".
						StringBuilder message = builder.append("\nCharset:").append(charset).append('\n');
						m8.e_2 dialogBuilder = new m8.e_2(this);
						dialogBuilder.m(R.string.property);
						dialogBuilder.b(message.toString());
						dialogBuilder.k(R.string.confirm);
						dialogBuilder.v = new TextViewerCallback(15);
						dialogBuilder.a().show();
						return super.onOptionsItemSelected(item);
					}
					case 6:
						return true;
					case 7: {
						Intent intent = new Intent(this, TextEditorActivity.class);
						Uri uri = this.uri;
						// Without a URI nothing opens, and onPrepareOptionsMenu also hides this
						// item in that case. With a URI, the editor takes it over and this viewer
						// finishes.
						if (uri != null) {
							intent.setData(uri);
							startActivity(intent);
							finish();
						}
						return super.onOptionsItemSelected(item);
					}
					case 21: {
						EditText input = new EditText(this);
						input.setSingleLine(false);
						input.setMinLines(3);
						// 8388659 is Gravity.START | Gravity.TOP, so text starts at the top-left
						// of the multi-line field.
						input.setGravity(8388659);
						input.setHint(R.string.font_preview_text);
						input.setText(!TextUtils.isEmpty(sampleText) ? sampleText : empty);
						input.setSelection(input.getText().length());
						kk.b builder = new kk.b(this, 0);
						builder.N(R.string.font_preview_text);
						((j_2) builder.c).u = input;
						builder.L(R.string.confirm, new SmallDialogButtonListener(14, this, input));
						builder.J(R.string.cancel, null);
						builder.G();
						return true;
					}
					case 22:
						// The slider position is round((lineSpacing - 0.5) * 100) on a 0 to 250
						// scale: spacing 1.0 starts at 50 and 1.25 at 75.
						showSliderDialog(R.string.font_line_spacing, 250, Math.round((lineSpacing - 0.5F) * 100.0F),
								new o1.h_2(15, this));
						return true;
					case 23: {
						int[] styles = {0, 1, 2, 3};
						String[] labels = {getString(R.string.font_style_normal),
								getString(R.string.font_style_bold), getString(R.string.font_style_italic),
								getString(R.string.font_style_bold_italic)};
						// Finds the row of the current fontStyle; a value outside 0 to 3 checks
						// Normal.
						int checked = 0;
						while (true) {
							if (checked >= 4) {
								checked = 0;
								break;
							}
							if (styles[checked] == fontStyle) {
								break;
							}
							checked++;
						}
						kk.b builder = new kk.b(this, 0);
						builder.N(R.string.font_style);
						builder.M(labels, checked, new SmallDialogButtonListener(15, this, styles));
						FontDialogDismissListener dismissListener = new FontDialogDismissListener(this, 0);
						((j_2) builder.c).p = dismissListener;
						builder.G();
						return true;
					}
					case 24: {
						int titleRes = R.string.font_weight;
						int fontWeight = this.fontWeight;
						// Weight slider over 0 to 800, starting at fontWeight - 100, so 400 starts
						// at 300. A weight below 100, including the unset 0, starts at 600.
						showSliderDialog(titleRes, 800, fontWeight >= 100 ? fontWeight - 100 : 600, new i0_2(this));
						return true;
					}
					case 25:
						setGlyphMode(!glyphMode);
						// Rebuilds the menu so item 25 shows the other title.
						invalidateOptionsMenu();
						return true;
					case 26: {
						// Parsed on demand when onCreate produced nothing; an empty fontPath
						// passes a null file to FontInfo.parse.
						if (this.fontInfo == null) {
							this.fontInfo = FontInfo.parse(TextUtils.isEmpty(fontPath) ? null : new File(fontPath), this.faceIndex);
						}
						FontInfo info = this.fontInfo;
						ArrayList faceNames = info.faceNames;
						ArrayList tableTags = info.tableTags;
						StringBuilder builder = new StringBuilder();
						String details;
						if (info.error != null) {
							// A parse error replaces the whole report with its message.
							details = c80.d_2.n(builder.append("Parse failed: "), info.error, '\n');
						} else {
							FontInfo.appendLine(builder, "Container", info.description);
							if (info.faceCount > 1) {
								// The face is shown one-based with the total, so index 1 of 3
								// gives "2 / 3", followed by its name in parentheses when
								// faceNames has an entry.
								String face = info.faceIndex + 1 + " / " + info.faceCount;
								FontInfo.appendLine(builder, "Face",
										info.faceIndex < faceNames.size()
										? dramerex.g_2.o(c3_2.p(face, "  ("), (String) faceNames.get(info.faceIndex), ")")
										: face);
							}
							FontInfo.appendLine(builder, "Family", info.family);
							FontInfo.appendLine(builder, "Subfamily", info.subfamily);
							FontInfo.appendLine(builder, "Full name", info.fullName);
							FontInfo.appendLine(builder, "PostScript name", info.postScriptName);
							FontInfo.appendLine(builder, "Version", info.version);
							FontInfo.appendLine(builder, "Unique ID", info.uniqueId);
							FontInfo.appendLine(builder, "Designer", info.designer);
							FontInfo.appendLine(builder, "Manufacturer", info.manufacturer);
							FontInfo.appendLine(builder, "Copyright", info.copyright);
							FontInfo.appendLine(builder, "License", info.licenseText);
							if (info.weightClass >= 0) {
								StringBuilder weight = new StringBuilder().append(info.weightClass).append(" (");
								int weightClass = info.weightClass;
								// Weights are named by the nearest hundred: 400 gives "400
								// (Regular)", 700 gives "700 (Bold)", 149 gives "Thin", and 850 or
								// more gives "Black".
								FontInfo.appendLine(builder, "Weight class",
										weight.append(weightClass < 150 ? "Thin"
										: weightClass < 250 ? "ExtraLight"
										: weightClass < 350 ? "Light"
										: weightClass < 450 ? "Regular"
										: weightClass < 550 ? "Medium"
										: weightClass < 650 ? "SemiBold"
										: weightClass < 750 ? "Bold" : weightClass < 850 ? "ExtraBold" : "Black").append(")")
										.toString());
							}
							int widthClass = info.widthClass;
							if (widthClass >= 0) {
								FontInfo.appendLine(builder, "Width class", String.valueOf(widthClass));
							}
							// A negative fsSelection means absent. Bits 0x01, 0x20 and 0x40 are
							// reported as ITALIC, BOLD and REGULAR.
							if (info.fsSelection >= 0) {
								builder.append("fsSelection: ");
								builder.append((info.fsSelection & 1) != 0 ? "ITALIC " : "");
								builder.append((info.fsSelection & 0x20) != 0 ? "BOLD " : "");
								builder.append((info.fsSelection & 0x40) != 0 ? "REGULAR" : empty);
								builder.append('\n');
							}
							// macStyle bits 0x01, 0x02, 0x10 and 0x20 become BOLD, ITALIC,
							// CONDENSED and EXTENDED; with none set, the line says "none".
							if (info.macStyle >= 0) {
								StringBuilder macStyle = new StringBuilder();
								if ((info.macStyle & 1) != 0) {
									macStyle.append("BOLD ");
								}
								if ((info.macStyle & 2) != 0) {
									macStyle.append("ITALIC ");
								}
								if ((info.macStyle & 0x10) != 0) {
									macStyle.append("CONDENSED ");
								}
								if ((info.macStyle & 0x20) != 0) {
									macStyle.append("EXTENDED ");
								}
								builder.append("macStyle: ");
								builder.append(macStyle.length() == 0 ? "none" : macStyle.toString().trim());
								builder.append('\n');
							}
							int unitsPerEm = info.unitsPerEm;
							// Negative counts and Integer.MIN_VALUE metrics mark values that were
							// not read, so null is passed to appendLine for them.
							FontInfo.appendLine(builder, "unitsPerEm", unitsPerEm < 0 ? null : String.valueOf(unitsPerEm));
							int numGlyphs = info.maxGlyphs;
							FontInfo.appendLine(builder, "numGlyphs", numGlyphs < 0 ? null : String.valueOf(numGlyphs));
							FontInfo.appendLine(builder, "Typo ascender/descender/lineGap",
									info.typoAscender == Integer.MIN_VALUE ? null : info.typoAscender + " / " + info.typoDescender + " / " + info.typoLineGap);
							FontInfo.appendLine(builder, "Win ascent/descent",
									info.winAscent == Integer.MIN_VALUE ? null : info.winAscent + " / " + info.winDescent);
							// Printed in uppercase hex, so 65536 shows as 0x10000.
							FontInfo.appendLine(builder, "sfnt version", "0x" + Integer.toHexString(info.sfntVersion).toUpperCase());
							if (!tableTags.isEmpty()) {
								builder.append("Tables (");
								builder.append(tableTags.size());
								builder.append("):\n  ");
								for (int i = 0; i < tableTags.size(); i++) {
									if (i > 0) {
										builder.append(' ');
									}
									builder.append((String) tableTags.get(i));
								}
								builder.append('\n');
							}
							String description = info.description;
							if (description != null && !description.isEmpty()) {
								builder.append('\n');
								builder.append(info.description);
								builder.append('\n');
							}
							details = builder.toString();
						}
						String shown = TextUtils.isEmpty(details) ? getString(R.string.font_info_unavailable) : details;
						TextView textView = new TextView(this);
						textView.setText(shown);
						textView.setTextSize(12.0F);
						textView.setTypeface(Typeface.MONOSPACE);
						textView.setTextIsSelectable(true);
						ScrollView infoScroll = new ScrollView(this);
						// 16 dp converted to pixels: density 2.0 gives 32 px on each side.
						int padding = (int) (getResources().getDisplayMetrics().density * 16.0F);
						infoScroll.setPadding(padding, padding, padding, padding);
						// -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
						infoScroll.addView(textView, new ViewGroup.LayoutParams(-1, -2));
						kk.b dialogBuilder = new kk.b(this, 0);
						dialogBuilder.N(R.string.font_info);
						((j_2) dialogBuilder.c).u = infoScroll;
						dialogBuilder.L(R.string.confirm, null);
						dialogBuilder.G();
						return true;
					}
					case 27: {
						FontInfo info = this.fontInfo;
						if (info != null) {
							int faceCount = info.faceCount;
							if (faceCount > 1) {
								String[] labels = new String[faceCount];
								int next;
								for (int i = 0; i < faceCount; i = next) {
									int faceIndexRes = R.string.font_face_index;
									Object[] args = new Object[2];
									next = i + 1;
									// Labels are one-based: with 2 faces, index 0 formats as 1 and
									// 2. The face name is appended after two spaces when known.
									args[0] = next;
									args[1] = this.fontInfo.faceCount;
									String label = getString(faceIndexRes, args);
									String faceName;
									if (i < this.fontInfo.faceNames.size()) {
										faceName = (String) this.fontInfo.faceNames.get(i);
									} else {
										faceName = null;
									}
									if (!TextUtils.isEmpty(faceName)) {
										label = dramerex.g_2.m(label, "  ", faceName);
									}
									labels[i] = label;
								}
								kk.b builder = new kk.b(this, 0);
								builder.N(R.string.font_face);
								// The current faceIndex is pre-checked. TextViewerChoiceListener
								// with code 0 receives the pick, and the dismiss listener gets
								// code 1.
								builder.M(labels, this.faceIndex, new TextViewerChoiceListener(this, 0));
								FontDialogDismissListener dismissListener = new FontDialogDismissListener(this, 1);
								((j_2) builder.c).p = dismissListener;
								builder.G();
								return true;
							}
						}
						// The item is consumed even when no chooser was shown, as for a
						// single-face font.
						return true;
					}
					default:
						return super.onOptionsItemSelected(item);
				}
			}
			// Reached only for the home button.
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu menu) {
		if (menu != null) {
			// Edit item 7 is visible only while a document URI is known.
			MenuItem item = menu.findItem(7);
			if (item != null && uri != null) {
				item.setVisible(true);
			} else if (item != null) {
				item.setVisible(false);
			}
		}
		return super.onPrepareOptionsMenu(menu);
	}

	/** applyTypeface for a spacing set through textScale. */
	public final void applyTextScale() {
		lineSpacing = textScale;
		applyTypeface();
	}

	/** The same as refreshGlyphGrid. */
	public final void refreshContent() {
		refreshGlyphGrid();
	}

	/** applyTypeface for a spacing set through speedFactor. */
	public final void applySpeedFactor() {
		lineSpacing = speedFactor;
		applyTypeface();
	}

	/** The same as refreshGlyphGrid. */
	public final void updateSpeedViews() {
		refreshGlyphGrid();
	}

	/**
	 * Derives styledTypeface from the base typeface, then applies it and the lineSpacing
	 * multiplier to the text view. On Android P and later a positive fontWeight takes precedence
	 * and fontStyle supplies only the italic bit, so style 3 with weight 500 gives weight 500
	 * italic without bold. Otherwise a nonzero style is applied as is, and a null base typeface
	 * leaves styledTypeface null.
	 */
	public final void applyTypeface() {
		if (editText == null) {
			return;
		}
		Typeface styled = this.typeface;
		if (styled != null) {
			if (fontWeight > 0 && SdkUtil.isAtLeastP()) {
				styled = Typeface.create(this.typeface, fontWeight, (this.fontStyle & 2) != 0);
			} else {
				int fontStyle = this.fontStyle;
				if (fontStyle != 0) {
					styled = Typeface.create(this.typeface, fontStyle);
				}
			}
		}
		styledTypeface = styled;
		editText.setTypeface(styled);
		// No extra spacing, only the multiplier: 1.5 gives one and a half line heights.
		editText.setLineSpacing(0.0F, lineSpacing);
	}

	/**
	 * Applies backgroundColor and textColor to whichever glyph views exist; the text view's colors
	 * are not touched here.
	 */
	public final void applyColors() {
		View glyphPanel = this.glyphPanel;
		if (glyphPanel != null) {
			glyphPanel.setBackgroundColor(backgroundColor);
		}
		TextView glyphSummary = this.glyphSummary;
		if (glyphSummary != null) {
			glyphSummary.setTextColor(textColor);
		}
		Spinner glyphRange = this.glyphRange;
		if (glyphRange != null) {
			glyphRange.setPopupBackgroundDrawable(new ColorDrawable(backgroundColor));
		}
		ArrayAdapter adapter = this.glyphRangeAdapter;
		if (adapter != null) {
			// Rebinds the spinner rows so they are drawn again after a color change.
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Requires fontPath to be set; faceIndex 0 skips the builder and loads through createFromFile.
	 * Typeface.Builder and setTtcIndex need API 26.
	 */
	public final Typeface loadTypeface() {
		// Pick a specific face from a font collection when one was selected
		if (faceIndex > 0 && !TextUtils.isEmpty(fontPath)) {
			// setTtcIndex selects the face inside a collection file.
			Typeface loaded = new Typeface.Builder(new File(fontPath)).setTtcIndex(faceIndex).build();
			if (loaded != null) {
				return loaded;
			}
		}
		// Used for face 0 and whenever the builder returned null.
		return Typeface.createFromFile(fontPath);
	}
}
