/*
 * Shows a plain-text book as turnable pages. onCreate sizes a PageWidget and a BookPageFactory to
 * the screen, renders the current page into frontBitmap through mcanvas, and installs
 * PageTurnTouchListener. The listener later renders the next or previous page into backBitmap
 * through mBackCanvas and hands both bitmaps to the widget, which animates the curl between them.
 * The two bitmaps and their canvases are created once here and shared with the listener for the
 * life of the activity.
 */
package com.tellevo.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.Scroller;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.Vector;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;
import pageturn.BookPageFactory;
import pageturn.PageWidget;

public class Turn extends androidx.fragment.app.o0 {
    public Bitmap backBitmap;
    public Bitmap frontBitmap;
    public Canvas mBackCanvas;
    public BookPageFactory mBook;
    public PageWidget mPageWidget;
    public Canvas mcanvas;

    @Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        // Requests FEATURE_NO_TITLE and sets FLAG_FULLSCREEN before any content view is set, which
        // requestWindowFeature requires.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);

		Point size = ByteUtil.getScreenSize(this);
		int width;
		int height;
		if (size != null) {
			width = size.x;
			height = size.y;
		} else {
			width = 480;
			height = 800;
		}

        this.mPageWidget = new PageWidget(this);
		PageWidget par = mPageWidget;
		par.screenWidth = 480;
		par.screenHeight = 800;
		par.cornerX = 0;
		par.cornerY = 0;
		par.frontPage = null;
		par.backPage = null;
		par.touch = new PointF();
		par.bezierStart1 = new PointF();
		par.bezierControl1 = new PointF();
		par.bezierVertex1 = new PointF();
		par.bezierEnd1 = new PointF();
		par.bezierStart2 = new PointF();
		par.bezierControl2 = new PointF();
		par.bezierVertex2 = new PointF();
		par.bezierEnd2 = new PointF();
		par.lastTouch = new PointF();
		par.matrixArray = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
		// Computed from the real screen size, which is assigned to screenWidth and screenHeight
		// below.
		par.maxLength = (float) Math.hypot(width, height);
		par.curlPath = new Path();
		par.shadowPath = new Path();
		int[] folderShadowColors = new int[]{3355443, -1338821837};
		par.folderShadowDrawableRL = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, folderShadowColors);
		par.folderShadowDrawableRL.setGradientType(0);
		par.folderShadowDrawableLR = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, folderShadowColors);
		par.folderShadowDrawableLR.setGradientType(0);
		par.backShadowColors = new int[]{-15658735, 1118481};
		par.backShadowDrawableRL = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, par.backShadowColors);
		par.backShadowDrawableRL.setGradientType(0);
		par.backShadowDrawableLR = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, par.backShadowColors);
		par.backShadowDrawableLR.setGradientType(0);
		par.frontShadowColors = new int[]{-2146365167, 1118481};
		par.frontShadowDrawableHLR = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, par.frontShadowColors);
		par.frontShadowDrawableHLR.setGradientType(0);
		par.frontShadowDrawableHRL = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, par.frontShadowColors);
		par.frontShadowDrawableHRL.setGradientType(0);
		par.frontShadowDrawableVTB = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, par.frontShadowColors);
		par.frontShadowDrawableVTB.setGradientType(0);
		par.frontShadowDrawableVBT = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, par.frontShadowColors);
		par.frontShadowDrawableVBT.setGradientType(0);
		par.paint = new Paint();
		par.paint.setStyle(Paint.Style.FILL);
		ColorMatrix cm2 = new ColorMatrix();
		// Each colour channel becomes 0.55 times itself plus 80, and alpha is scaled by 0.2: a
		// channel of 200 becomes 190, a channel of 0 becomes 80, and an opaque alpha of 255
		// becomes 51.
		cm2.set(new float[]{0.55f, 0.0f, 0.0f, 0.0f, 80.0f, 0.0f, 0.55f, 0.0f, 0.0f, 80.0f, 0.0f, 0.0f, 0.55f, 0.0f, 80.0f, 0.0f, 0.0f, 0.0f, 0.2f, 0.0f});
		par.colorMatrixFilter = new ColorMatrixColorFilter(cm2);
		par.matrix = new Matrix();
		par.scroller = new Scroller(par.getContext());
		par.touch.x = 0.01f;
		par.touch.y = 0.01f;

		par.screenWidth = width;
		par.screenHeight = height;
		setContentView(this.mPageWidget);
        // Both bitmaps match the screen size, so a page rendered into either canvas fills the
        // widget.
        this.frontBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.backBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.mcanvas = new Canvas(this.frontBitmap);
        this.mBackCanvas = new Canvas(this.backBitmap);

		BookPageFactory w = this.mBook = new BookPageFactory();
		w.bookFile = null;
		w.bookBuffer = null;
		w.bookLength = 0;
		w.pageBegin = 0;
		w.pageEnd = 0;
		w.background = null;
		w.lines = new Vector<>();
		w.fontSize = 24;
		w.backgroundColor = -24955;
		w.marginWidth = 15;
		w.marginHeight = 20;
		w.width = width;
		w.height = height;
		w.paint = new Paint(1);
		w.paint.setTextAlign(Paint.Align.LEFT);
		w.paint.setTextSize(w.fontSize);
		w.paint.setColor(-9152951);
		// The margins are subtracted by hand: 15 on each side leaves the width minus 30, and 20 at
		// top and bottom leaves the height minus 40; for an 800-pixel height that is 760 / 24,
		// giving 31 lines.
		w.visibleWidth = w.width - 30;
		w.lineCount = (w.height - 40) / w.fontSize;

        this.mBook.background = AndroidVersion.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bg), width, height);
        try {
			// A missing file makes RandomAccessFile throw, which the catch turns into a toast, and
			// no page is drawn. The length is cast to int, so bookLength matches the file only
			// below 2^31 bytes.
			this.mBook.bookFile = new File("/sdcard/test.txt");
			long length = this.mBook.bookFile.length();
			this.mBook.bookLength = (int) length;
			try (RandomAccessFile raf = new RandomAccessFile(this.mBook.bookFile, "r")) {
				this.mBook.bookBuffer = raf.getChannel()
						.map(FileChannel.MapMode.READ_ONLY, 0L, length);
			}
            this.mBook.drawText(this.mcanvas);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this,
                    "\u7535\u5b50\u4e66\u4e0d\u5b58\u5728,\u8bf7\u5c06\u300atest.txt\u300b\u653e\u5728SD\u5361\u6839\u76ee\u5f55\u4e0b",
                    0).show();
        }

    // Both pages point at the front bitmap until the first accepted touch assigns backBitmap as
    // the back page.
    mPageWidget.frontPage = frontBitmap;
    mPageWidget.backPage = frontBitmap;

	mPageWidget.setOnTouchListener(new PageTurnTouchListener(this));
    }
}
