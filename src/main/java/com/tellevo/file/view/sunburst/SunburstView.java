/*
 * Draws a file-size sunburst: concentric rings around the view centre, where each arc's sweep is
 * its share of its parent's total size. Data comes from one of three tree kinds (FileCollector,
 * FolderNode or FileTree), set through the matching setData. When several roots are set, fileRoot
 * wins over folderRoot, and folderRoot wins over dataRoot. onDraw works out the ring count from
 * tree depth and places arcs ring by ring from the inside out, writing each drawn folder's start
 * angle and span back into its node so the next ring nests inside it. It also rebuilds
 * arcsByLevel, which onTouchEvent hit-tests to choose selectedArc, notify the ArcTouchListener and
 * trigger a redraw with a highlight and leader line.
 */
package com.tellevo.file.view.sunburst;

import compat.ByteWiper;

import animation.SwitchAnimatorUpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.tellevo.file.file.ByteFileTreeNode;
import com.tellevo.file.file.FileCollector;
import com.tellevo.file.file.FileEntry;
import com.tellevo.file.file.FileTreeNode;
import com.tellevo.file.file.FolderNode;

import arc.ArcTouchListener;
import arc.SunburstArc;

import app.crypto.misc.FileEntryMapper;

import storage.StorageItem;

import cn.talbetor.common.ByteUtil;

import geometry.Logger2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import tz.j_2;
import kotlin.collections.CollectionsKt;

import app.cache.info.CacheRecord;
import app.cache.scan.FileInfo;
import app.cache.scan.FileTree;
import app.filebrowser2.DocFileInfo;
import app.filebrowser2.FolderTree;

public final class SunburstView extends View {
    /**
     * Stroke paint for arc bodies; onDraw resets its color and width for every arc it draws.
     */
    public final Paint arcPaint;
    /**
     * Paint for the edge outlines and radial sides of file arcs; onDraw switches its width and
     * color per arc, depending on whether the touch point lies inside.
     */
    public final Paint borderPaint;
    /**
     * Fixed at true in every constructor, so the entry animation always gets a 300 ms duration.
     */
    public final boolean animated;
    /**
     * Created lazily on the first onDraw and never recreated, so the entry animation plays once
     * per view instance.
     */
    public ValueAnimator animator;
    /**
     * End value of the animator, and the value lastFraction is compared with at the end of onDraw
     * to decide whether to request another frame.
     */
    public final float targetFraction;
    /**
     * FileCollector root; when non-null it takes priority over folderRoot and dataRoot in onDraw.
     */
    public FileCollector fileRoot;
    /**
     * FolderNode root, drawn only while fileRoot is null.
     */
    public FolderNode folderRoot;
    /**
     * FileTree root, drawn only while both fileRoot and folderRoot are null.
     */
    public FileTree dataRoot;
    /**
     * Compared with targetFraction by exact float equality after each draw; while the two differ,
     * onDraw keeps invalidating. Nothing in this class assigns it.
     */
    public float lastFraction;
    /**
     * Applied to arcPaint at the start of onDraw, before the ring loop sets its own widths.
     */
    public int strokeWidth;
    /**
     * Paint for the edge outlines and radial sides of folder arcs; width 10 marks the arc under
     * the touch point, and 2 is used for all others.
     */
    public final Paint highlightPaint;
    /**
     * Last touch coordinates in view pixels; onTouchEvent sets them and onDraw tests every arc
     * against them to decide which one to emphasise.
     */
    public float touchX;
    public float touchY;
    /**
     * Arc chosen by the last touch, or null; it drives the leader line at the end of onDraw. Every
     * touch event resets it to null before searching.
     */
    public SunburstArc selectedArc;
    /**
     * Receives the selected arc, which may be null, after every touch event.
     */
    public ArcTouchListener arcTouchListener;
    /**
     * Paint for the leader line; its color is swapped to selectedColor only for that one line and
     * then restored.
     */
    public final Paint linePaint;
    /**
     * Arcs drawn in the last frame, keyed by ring index starting at 1. onDraw clears and refills
     * it on every pass, so it mirrors what is on screen, and onTouchEvent reads it for
     * hit-testing. A touch before the first draw finds it empty and selects nothing.
     */
    public final SparseArray<ArrayList<SunburstArc>> arcsByLevel = new SparseArray<>();
    /**
     * Color of the arc under the touch point before it was recoloured, captured during onDraw for
     * the leader line; it keeps its last value when no arc contains the touch point.
     */
    public int selectedColor = Color.BLACK;

    /**
     * Sets up the four paints with fixed widths, styles and colors and a default stroke width of
     * 9. The other two constructors repeat exactly the same setup after their own super call.
     */
    public SunburstView(Context context) {
        super(context);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setFilterBitmap(true);
        arcPaint.setDither(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(3);
        linePaint.setTextSize(24);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.BLACK);
        this.highlightPaint = new Paint();
        this.highlightPaint.setAntiAlias(true);
        this.highlightPaint.setStrokeWidth(2f);
        this.highlightPaint.setStyle(Paint.Style.STROKE);
        this.highlightPaint.setColor(Color.WHITE);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GREEN);
        strokeWidth = 9;
        animated = true;
        targetFraction = 1f;
        new RectF();
    }

    /**
     * Inflation constructor with the same paint setup as the single-argument one.
     */
    public SunburstView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setFilterBitmap(true);
        arcPaint.setDither(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(3);
        linePaint.setTextSize(24);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.BLACK);
        this.highlightPaint = new Paint();
        this.highlightPaint.setAntiAlias(true);
        this.highlightPaint.setStrokeWidth(2f);
        this.highlightPaint.setStyle(Paint.Style.STROKE);
        this.highlightPaint.setColor(Color.WHITE);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GREEN);
        strokeWidth = 9;
        animated = true;
        targetFraction = 1f;
        new RectF();
    }

    /**
     * Same setup, with defStyleAttr forwarded to View.
     */
    public SunburstView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setFilterBitmap(true);
        arcPaint.setDither(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(3);
        linePaint.setTextSize(24);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.BLACK);
        this.highlightPaint = new Paint();
        this.highlightPaint.setAntiAlias(true);
        this.highlightPaint.setStrokeWidth(2f);
        this.highlightPaint.setStyle(Paint.Style.STROKE);
        this.highlightPaint.setColor(Color.WHITE);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GREEN);
        strokeWidth = 9;
        animated = true;
        targetFraction = 1f;
        new RectF();
    }

    public final ArcTouchListener getOnArcTouchListener() {
        return arcTouchListener;
    }

    /**
     * The app usage screen's listener: a touched arc is handed on as a u135.ArcInfo (its tree node
     * as usageRef, its file as itemRef), null when none.
     */
    public interface OnArcTouchListener extends ArcTouchListener {
        void onArcTouch(u135.ArcInfo info);

        @Override
        @SuppressWarnings("unchecked")
        default void onArcTouched(SunburstArc arc) {
            onArcTouch(arc == null ? null : new u135.ArcInfo(arc.treeRef, arc.infoRef));
        }
    }

    public static final int DEFAULT_MODE = 0;

    /**
     * The whole layout is recomputed on every call: ring count, ring widths, arc angles and the
     * arcsByLevel hit-test table, so no geometry is cached between frames. Rings are drawn from
     * the centre outwards because ring i reads the start angle and span that ring i-1 wrote into
     * its nodes.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = arcPaint;
        paint.setStrokeWidth(strokeWidth);
        // The animator is built and started on the first draw only; with animated true it runs
        // from 0 to targetFraction over 300 ms with deceleration, and its update listener is given
        // this view.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, targetFraction);
            if (animator != null) {
                animator.setDuration(animated ? 300 : 0);
            }
            if (animator != null) {
                animator.addUpdateListener(new SwitchAnimatorUpdateListener(8, this));
            }
            if (animator != null) {
                animator.setInterpolator(new DecelerateInterpolator());
            }
            if (animator != null) {
                animator.start();
            }
        }
        // Centre of the view in pixels; every arc's bounding box is built around this point, and
        // onMeasure keeps the view square so both values normally match.
        double centerX = getWidth() * 0.5;
        double centerY = getHeight() * 0.5;
        // The number of rings follows the depth of the tree, at least 3 and at most 7
        int maxDepth = 3;
        if (fileRoot != null) {
            // Breadth-first level count: each outer pass drains exactly the nodes of one level,
            // sized by levelSize before children are appended. depth ends at the number of levels
            // minus one, so root, children and grandchildren give 2, which leaves maxDepth at 3.
            LinkedList queue = new LinkedList();
            queue.add(fileRoot);
            int depth = -1;
            while (!queue.isEmpty()) {
                int levelSize = queue.size();
                depth++;
                for (int i = 0; i < levelSize; i++) {
                    queue.addAll(((FileCollector) queue.remove()).subFolders);
                }
            }
            // Only a depth above 3 replaces the default; a tree with five levels gives depth 4,
            // hence 4 rings.
            if (depth > 3) {
                maxDepth = depth;
            }
        } else if (folderRoot != null) {
            // Same level count for FolderNode trees, reached only when fileRoot is null.
            LinkedList folderQueue = new LinkedList();
            folderQueue.add(folderRoot);
            int folderDepth = -1;
            while (!folderQueue.isEmpty()) {
                int levelSize = folderQueue.size();
                folderDepth++;
                for (int k = 0; k < levelSize; k++) {
                    folderQueue.addAll(((FolderNode) folderQueue.remove()).subFolders);
                }
            }
            if (folderDepth > 3) {
                maxDepth = folderDepth;
            }
        } else if (dataRoot != null) {
            // Same level count for FileTree trees, reached only when the other two roots are null.
            LinkedList treeQueue = new LinkedList();
            treeQueue.add(dataRoot);
            int treeDepth = -1;
            while (!treeQueue.isEmpty()) {
                int levelSize = treeQueue.size();
                treeDepth++;
                for (int j = 0; j < levelSize; j++) {
                    treeQueue.addAll(((FileTree) treeQueue.remove()).subFolders);
                }
            }
            if (treeDepth > 3) {
                maxDepth = treeDepth;
            }
        }
        // At most 7 rings however deep the tree is; at least 3 because maxDepth never drops below
        // its default.
        int levels = Math.min(maxDepth, 7);
        // Half the width minus 60 px, split evenly over the rings: a 1080 px wide view with 4
        // rings gives (540 - 60) / 4 = 120 px per ring.
        float lineWidth = (getWidth() * 0.5f - 30 - 30) / levels;
        paint.setStyle(Paint.Style.STROKE);
        // Cleared before refilling so arcs from an earlier frame or an earlier data root never
        // reach hit-testing.
        arcsByLevel.clear();
        if (1 <= levels) {
            // Ring index starts at 1 and the loop leaves through the break at the end of the body
            // once i reaches levels; since levels is at least 3, the guard above always passes.
            for (int i = 1; ; i++) {
                paint.setStrokeWidth(lineWidth + 2);
                new Random().nextInt(180);
                new Random().nextInt(180);
                Random random = new Random();
                paint.setColor(Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256)));
                // Ring i is a circle of radius halfLine around the centre with the stroke
                // straddling it; the four values below form its bounding box for Canvas.drawArc.
                // With lineWidth 120, ring 1 has halfLine 150.
                double halfLine = 30 + (i * lineWidth);
                double startRadius = centerX - halfLine;
                double startRadiusY = centerY - halfLine;
                double endRadius = centerX + halfLine;
                double endRadiusY = centerY + halfLine;
                paint.setColor(-3355444);
                // Stroke 2 px narrower than the ring spacing, which leaves a thin gap between
                // neighbouring rings.
                paint.setStrokeWidth(lineWidth - 2);
                if (fileRoot != null) {
                    // Each ring gets its list before any arc is added, so the null checks on
                    // arcsByLevel.get(i) below never skip an arc.
                    arcsByLevel.put(i, new ArrayList());
                    FileCollector fileCollector = fileRoot;
                    // Ring i shows the contents of the nodes returned by collectAtDepth(i): their
                    // subfolders first, then their files.
                    ArrayList fileList = fileCollector.collectAtDepth(i);
                    Iterator fileIterator = fileList.iterator();
                    while (fileIterator.hasNext()) {
                        Object next = fileIterator.next();
                        FileCollector fileCollector2 = (FileCollector) next;
                        float startRadius2 = (float) startRadius;
                        float startRadiusY2 = (float) startRadiusY;
                        float endRadius2 = (float) endRadius;
                        float endRadiusY2 = (float) endRadiusY;
                        // All children of this node share its totalSize as denominator and divide
                        // its maxAngle, and ratio starts at the node's own start angle and
                        // advances as arcs are placed. For the nodes used on ring 1, ratio and
                        // maxAngle are read but never written here, so they must be set before the
                        // first draw.
                        long folderSizeX = fileCollector2.totalSize;
                        Collection collection = fileCollector2.files;
                        float ratio = fileCollector2.ratio;
                        float two = 2;
                        // halfWidth equals halfLine, the ring's centre radius; innerRadius and
                        // outerRadius are the band edges stored in each arc for hit-testing. For
                        // example, 150 ± 60 gives 90 and 210.
                        float halfWidth = (endRadius2 - startRadius2) / two;
                        float innerRadius = halfWidth - (lineWidth * 0.5f);
                        float outerRadius = halfWidth + (lineWidth * 0.5f);
                        // Subfolders are copied into a new list, and CollectionsKt.sortWith is called on that copy
                        // only when it holds two or more entries; arcs are laid out in the list's
                        // resulting order.
                        ArrayList sortableList = new ArrayList();
                        sortableList.addAll(fileCollector2.subFolders);
                        if (sortableList.size() > 1) {
                            CollectionsKt.sortWith(sortableList, new androidx.viewpager.widget.f_2(19));
                        }
                        Iterator sortedIterator = sortableList.iterator();
                        while (sortedIterator.hasNext()) {
                            Object next2 = sortedIterator.next();
                            FileCollector childCollector = (FileCollector) next2;
                            // Child's share of the parent's span: with maxAngle 360, parent size
                            // 1000 and child size 250, the sweep is 90 degrees.
                            float subFraction = ((float) childCollector.totalSize) * 1.0f / ((float) folderSizeX);
                            float sweepAngle = fileCollector2.maxAngle * subFraction;
                            // Arcs of 2 degrees or less are not drawn and do not advance ratio, so
                            // the following siblings close the gap. The child's maxAngle becomes
                            // 0, so all its descendants get zero sweeps and vanish from outer
                            // rings too.
                            if (sweepAngle > two) {
                                // Writing start angle and span back into the child lets the next
                                // ring place this child's contents inside this arc; this is why
                                // the ring loop must run in increasing i.
                                childCollector.ratio = ratio;
                                childCollector.maxAngle = sweepAngle;
                                StorageItem info = childCollector.info;
                                String path = info != null ? FileEntryMapper.toPath(info) : null;
                                // The arc holds the collector weakly and leaves every other node
                                // reference null; onTouchEvent tells arc kinds apart by which
                                // reference field is non-null.
                                SunburstArc arc = new SunburstArc(innerRadius, outerRadius, ratio, sweepAngle, null, null, new WeakReference<>(childCollector), null, null, null);
                                List arcs = (List) arcsByLevel.get(i);
                                if (arcs != null) {
                                    arcs.add(arc);
                                }
                                // Color comes from the node's path through ByteWiper.colorFor; the
                                // path is null when the collector has no info.
                                paint.setColor(ByteWiper.colorFor(path));
                                // The touched arc stores its color in selectedColor, is recoloured
                                // through ByteUtil.scaleColor with 0.85, and gets 10 px edge
                                // outlines. Every other arc resets the outline width to 2, so a
                                // width set for one arc never carries into the next.
                                if (arc.contains(touchX, touchY, centerX, centerY)) {
                                    highlightPaint.setStrokeWidth(10);
                                    selectedColor = paint.getColor();
                                    paint.setColor(ByteUtil.scaleColor(0.85f, ByteUtil.unpackColor(paint.getColor())));
                                } else {
                                    highlightPaint.setStrokeWidth(2);
                                }
                                // Three arcs per child: the body in the ring stroke, then thin
                                // outlines along the inner and outer edge of the band.
                                canvas.drawArc(startRadius2, startRadiusY2, endRadius2, endRadiusY2, ratio, sweepAngle, false, paint);
                                canvas.drawArc(startRadius2 + (lineWidth * 0.5f), startRadiusY2 + (lineWidth * 0.5f), endRadius2 - (lineWidth * 0.5f), endRadiusY2 - (lineWidth * 0.5f), ratio, sweepAngle, false, highlightPaint);
                                canvas.drawArc(startRadius2 - (lineWidth * 0.5f), startRadiusY2 - (lineWidth * 0.5f), endRadius2 + (lineWidth * 0.5f), endRadiusY2 + (lineWidth * 0.5f), ratio, sweepAngle, false, highlightPaint);
                                // Radial side lines at the start and end angles, running from
                                // innerRadius to outerRadius. x is cos(angle) times the radius
                                // plus centerX, paired with Logger2.pointY for y.
                                double angle = Math.toRadians(ratio);
                                double radius1 = innerRadius;
                                canvas.drawLine((float) ((Math.cos(angle) * radius1) + centerX), (float) Logger2.pointY(angle, radius1, centerY), (float) ((Math.cos(angle) * outerRadius) + centerX), (float) Logger2.pointY(angle, outerRadius, centerY), highlightPaint);
                                angle = Math.toRadians(ratio + sweepAngle);
                                canvas.drawLine((float) ((Math.cos(angle) * radius1) + centerX), (float) Logger2.pointY(angle, radius1, centerY), (float) ((Math.cos(angle) * outerRadius) + centerX), (float) Logger2.pointY(angle, outerRadius, centerY), highlightPaint);
                                // Advances the running start so the next sibling begins where this
                                // one ends; the node's files continue from this same running angle
                                // after all subfolders.
                                ratio += sweepAngle;
                            } else {
                                // A zero span here propagates outwards: every descendant's share
                                // of 0 is 0, which fails the 2 degree test.
                                childCollector.maxAngle = 0.0f;
                            }
                        }
                        // The node's files pass through j_2.K before drawing; they share this ring
                        // with the subfolders and start where the last drawn subfolder ended.
                        j_2.K(collection, new androidx.viewpager.widget.f_2(22));
                        for (Object item : collection) {
                            StorageItem fileEntry = (StorageItem) item;
                            // Same share rule as subfolders: file size over the parent total,
                            // times the parent span, drawn only above 2 degrees. Files have no
                            // ring of their own, so nothing is written back to them.
                            float sizeFraction = ((float) fileEntry.size) * 1.0f / ((float) folderSizeX);
                            float sweepAngle3 = fileCollector2.maxAngle * sizeFraction;
                            if (sweepAngle3 > 2) {
                                SunburstArc fileArc = new SunburstArc(innerRadius, outerRadius, ratio, sweepAngle3, null, null, null, new WeakReference<>(fileEntry), null, null);
                                List fileArcs = (List) arcsByLevel.get(i);
                                if (fileArcs != null) {
                                    fileArcs.add(fileArc);
                                }
                                // File arcs are colored from their path and then passed once
                                // through ByteUtil.scaleColor with 0.85; a touched file goes
                                // through it a second time.
                                paint.setColor(ByteUtil.scaleColor(0.85f, ByteWiper.colorFor(FileEntryMapper.toPath(fileEntry))));
                                // The touched file gets a 10 px border in one fixed color, and
                                // every other file resets to 2 px and another fixed color, so
                                // border state never leaks between arcs.
                                if (fileArc.contains(touchX, touchY, centerX, centerY)) {
                                    borderPaint.setStrokeWidth(10);
                                    selectedColor = paint.getColor();
                                    paint.setColor(ByteUtil.scaleColor(0.85f, ByteUtil.unpackColor(paint.getColor())));
                                    borderPaint.setColor(-1);
                                } else {
                                    borderPaint.setStrokeWidth(2);
                                    borderPaint.setColor(-16711936);
                                }
                                canvas.drawArc(startRadius2, startRadiusY2, endRadius2, endRadiusY2, ratio, sweepAngle3, false, paint);
                                // The inner outline sits 1 px further into the band than the
                                // folder version.
                                canvas.drawArc((startRadius2 + (lineWidth * 0.5f)) - 1, (startRadiusY2 + (lineWidth * 0.5f)) - 1, (endRadius2 - (lineWidth * 0.5f)) + 1, (endRadiusY2 - (lineWidth * 0.5f)) + 1, ratio, sweepAngle3, false, borderPaint);
                                canvas.drawArc(startRadius2 - (lineWidth * 0.5f), startRadiusY2 - (lineWidth * 0.5f), endRadius2 + (lineWidth * 0.5f), endRadiusY2 + (lineWidth * 0.5f), ratio, sweepAngle3, false, borderPaint);
                                double angle2 = Math.toRadians(ratio);
                                double radius12 = innerRadius;
                                canvas.drawLine((float) ((Math.cos(angle2) * radius12) + centerX), (float) Logger2.pointY(angle2, radius12, centerY), (float) ((Math.cos(angle2) * outerRadius) + centerX), (float) Logger2.pointY(angle2, outerRadius, centerY), borderPaint);
                                // Unlike folder arcs, ratio advances before the closing side line,
                                // so angle3 is already this arc's end angle.
                                ratio += sweepAngle3;
                                double angle3 = Math.toRadians(ratio);
                                canvas.drawLine((float) ((Math.cos(angle3) * radius12) + centerX), (float) Logger2.pointY(angle3, radius12, centerY), (float) ((Math.cos(angle3) * outerRadius) + centerX), (float) Logger2.pointY(angle3, outerRadius, centerY), borderPaint);
                            }
                        }
                    }
                } else if (folderRoot != null) {
                    // Same layout as the FileCollector branch over FolderNode nodes: shares of
                    // folderSize decide the sweeps, drawn subfolders get ratio and maxAngle
                    // written back, and files follow on the same ring.
                    arcsByLevel.put(i, new ArrayList());
                    FolderNode folderNode = folderRoot;
                    ArrayList folders = folderNode.collectAtDepth(i);
                    Iterator folderIterator = folders.iterator();
                    while (folderIterator.hasNext()) {
                        Object next3 = folderIterator.next();
                        FolderNode folderNodeChild = (FolderNode) next3;
                        float startRadius3 = (float) startRadius;
                        float startRadiusY3 = (float) startRadiusY;
                        float endRadius3 = (float) endRadius;
                        float endRadiusY3 = (float) endRadiusY;
                        long folderSize = folderNodeChild.totalSize;
                        Collection collection2 = folderNodeChild.files;
                        float ratio2 = folderNodeChild.ratio;
                        float two = 2;
                        float halfWidth2 = (endRadius3 - startRadius3) / two;
                        float innerRadius2 = halfWidth2 - (lineWidth * 0.5f);
                        float outerRadius2 = halfWidth2 + (lineWidth * 0.5f);
                        ArrayList sortableList2 = new ArrayList();
                        sortableList2.addAll(folderNodeChild.subFolders);
                        if (sortableList2.size() > 1) {
                            CollectionsKt.sortWith(sortableList2, new androidx.viewpager.widget.f_2(20));
                        }
                        Iterator sortedIterator2 = sortableList2.iterator();
                        while (sortedIterator2.hasNext()) {
                            Object next4 = sortedIterator2.next();
                            FolderNode childFolder = (FolderNode) next4;
                            // With a parent span of 90 degrees and folderSize 400, a child of 100
                            // gets 22.5 degrees.
                            float subFraction2 = ((float) childFolder.totalSize) * 1.0f / ((float) folderSize);
                            float sweepAngle4 = folderNodeChild.maxAngle * subFraction2;
                            // Under that 90 degree span, a child of 8 out of 400 gets 1.8 degrees,
                            // so it is dropped and its maxAngle set to 0.
                            if (sweepAngle4 > two) {
                                childFolder.ratio = ratio2;
                                childFolder.maxAngle = sweepAngle4;
                                FileEntry fileEntry2 = childFolder.entry;
                                String path2 = fileEntry2 != null ? fileEntry2.getPath() : null;
                                // The arc holds the FolderNode weakly, with all other node
                                // references null.
                                SunburstArc arc2 = new SunburstArc(innerRadius2, outerRadius2, ratio2, sweepAngle4, null, null, null, null, new WeakReference<>(childFolder), null);
                                List arcs2 = (List) arcsByLevel.get(i);
                                if (arcs2 != null) {
                                    arcs2.add(arc2);
                                }
                                paint.setColor(ByteWiper.colorFor(path2));
                                if (arc2.contains(touchX, touchY, centerX, centerY)) {
                                    highlightPaint.setStrokeWidth(10);
                                    selectedColor = paint.getColor();
                                    paint.setColor(ByteUtil.scaleColor(0.85f, ByteUtil.unpackColor(paint.getColor())));
                                } else {
                                    highlightPaint.setStrokeWidth(2);
                                }
                                canvas.drawArc(startRadius3, startRadiusY3, endRadius3, endRadiusY3, ratio2, sweepAngle4, false, paint);
                                canvas.drawArc(startRadius3 + (lineWidth * 0.5f), startRadiusY3 + (lineWidth * 0.5f), endRadius3 - (lineWidth * 0.5f), endRadiusY3 - (lineWidth * 0.5f), ratio2, sweepAngle4, false, highlightPaint);
                                canvas.drawArc(startRadius3 - (lineWidth * 0.5f), startRadiusY3 - (lineWidth * 0.5f), endRadius3 + (lineWidth * 0.5f), endRadiusY3 + (lineWidth * 0.5f), ratio2, sweepAngle4, false, highlightPaint);
                                double angle4 = Math.toRadians(ratio2);
                                double radius13 = innerRadius2;
                                canvas.drawLine((float) ((Math.cos(angle4) * radius13) + centerX), (float) Logger2.pointY(angle4, radius13, centerY), (float) ((Math.cos(angle4) * outerRadius2) + centerX), (float) Logger2.pointY(angle4, outerRadius2, centerY), highlightPaint);
                                angle4 = Math.toRadians(ratio2 + sweepAngle4);
                                canvas.drawLine((float) ((Math.cos(angle4) * radius13) + centerX), (float) Logger2.pointY(angle4, radius13, centerY), (float) ((Math.cos(angle4) * outerRadius2) + centerX), (float) Logger2.pointY(angle4, outerRadius2, centerY), highlightPaint);
                                ratio2 += sweepAngle4;
                            } else {
                                childFolder.maxAngle = 0.0f;
                            }
                        }
                        // Files pass through j_2.K before being placed after the subfolders.
                        j_2.K(collection2, new androidx.viewpager.widget.f_2(23));
                        for (Object item2 : collection2) {
                            FileEntry fileEntry3 = (FileEntry) item2;
                            // File share of folderSize times the node's span; files at 2 degrees
                            // or less are skipped without moving ratio2.
                            float sizeFraction2 = ((float) fileEntry3.size) * 1.0f / ((float) folderSize);
                            float sweepAngle5 = folderNodeChild.maxAngle * sizeFraction2;
                            if (sweepAngle5 > 2) {
                                SunburstArc fileArc2 = new SunburstArc(innerRadius2, outerRadius2, ratio2, sweepAngle5, null, null, null, null, null, new WeakReference<>(fileEntry3));
                                List fileArcs2 = (List) arcsByLevel.get(i);
                                if (fileArcs2 != null) {
                                    fileArcs2.add(fileArc2);
                                }
                                paint.setColor(ByteUtil.scaleColor(0.85f, ByteWiper.colorFor(fileEntry3.getPath())));
                                if (fileArc2.contains(touchX, touchY, centerX, centerY)) {
                                    borderPaint.setStrokeWidth(10);
                                    selectedColor = paint.getColor();
                                    paint.setColor(ByteUtil.scaleColor(0.85f, ByteUtil.unpackColor(paint.getColor())));
                                    borderPaint.setColor(-1);
                                } else {
                                    borderPaint.setStrokeWidth(2);
                                    borderPaint.setColor(-16711936);
                                }
                                canvas.drawArc(startRadius3, startRadiusY3, endRadius3, endRadiusY3, ratio2, sweepAngle5, false, paint);
                                canvas.drawArc((startRadius3 + (lineWidth * 0.5f)) - 1, (startRadiusY3 + (lineWidth * 0.5f)) - 1, (endRadius3 - (lineWidth * 0.5f)) + 1, (endRadiusY3 - (lineWidth * 0.5f)) + 1, ratio2, sweepAngle5, false, borderPaint);
                                canvas.drawArc(startRadius3 - (lineWidth * 0.5f), startRadiusY3 - (lineWidth * 0.5f), endRadius3 + (lineWidth * 0.5f), endRadiusY3 + (lineWidth * 0.5f), ratio2, sweepAngle5, false, borderPaint);
                                double angle5 = Math.toRadians(ratio2);
                                double radius14 = innerRadius2;
                                canvas.drawLine((float) ((Math.cos(angle5) * radius14) + centerX), (float) Logger2.pointY(angle5, radius14, centerY), (float) ((Math.cos(angle5) * outerRadius2) + centerX), (float) Logger2.pointY(angle5, outerRadius2, centerY), borderPaint);
                                ratio2 += sweepAngle5;
                                double angle6 = Math.toRadians(ratio2);
                                canvas.drawLine((float) ((Math.cos(angle6) * radius14) + centerX), (float) Logger2.pointY(angle6, radius14, centerY), (float) ((Math.cos(angle6) * outerRadius2) + centerX), (float) Logger2.pointY(angle6, outerRadius2, centerY), borderPaint);
                            }
                        }
                    }
                } else {
                    // FileTree branch, used only when both other roots are null. With no root at
                    // all, the loop still runs but adds no arcs, so arcsByLevel stays empty and
                    // touches select nothing.
                    FileTree fileTree = dataRoot;
                    if (fileTree != null) {
                        arcsByLevel.put(i, new ArrayList());
                        ArrayList treeNodes = fileTree.collectAtDepth(i);
                        Iterator treeIterator = treeNodes.iterator();
                        while (treeIterator.hasNext()) {
                            Object next5 = treeIterator.next();
                            FileTree childTree = (FileTree) next5;
                            float startRadius4 = (float) startRadius;
                            float startRadiusY4 = (float) startRadiusY;
                            float endRadius4 = (float) endRadius;
                            float endRadiusY4 = (float) endRadiusY;
                            long folderSize2 = childTree.totalSize;
                            Collection collection3 = childTree.files;
                            float ratio23 = childTree.ratio;
                            float two = 2;
                            float halfWidth22 = (endRadius4 - startRadius4) / two;
                            float innerRadius22 = halfWidth22 - (lineWidth * 0.5f);
                            float outerRadius22 = halfWidth22 + (lineWidth * 0.5f);
                            ArrayList sortableList22 = new ArrayList();
                            sortableList22.addAll(childTree.subFolders);
                            if (sortableList22.size() > 1) {
                                CollectionsKt.sortWith(sortableList22, new androidx.viewpager.widget.f_2(21));
                            }
                            Iterator sortedIterator22 = sortableList22.iterator();
                            while (sortedIterator22.hasNext()) {
                                Object next6 = sortedIterator22.next();
                                FileTree subTree = (FileTree) next6;
                                // Same share rule over this node's totalSize and maxAngle.
                                float subFraction3 = ((float) subTree.totalSize) * 1.0f / ((float) folderSize2);
                                float sweepAngle6 = childTree.maxAngle * subFraction3;
                                // Drawn subtrees get their start angle and span written back for
                                // the next ring; small ones get maxAngle 0 and disappear further
                                // out.
                                if (sweepAngle6 > two) {
                                    subTree.ratio = ratio23;
                                    subTree.maxAngle = sweepAngle6;
                                    FileInfo fileInfo = subTree.info;
                                    String path3 = fileInfo != null ? fileInfo.getPath() : null;
                                    // The arc holds the subtree weakly, with all other node
                                    // references null.
                                    SunburstArc arc3 = new SunburstArc(innerRadius22, outerRadius22, ratio23, sweepAngle6, new WeakReference(subTree), null, null, null, null, null);
                                    List arcs3 = (List) arcsByLevel.get(i);
                                    if (arcs3 != null) {
                                        arcs3.add(arc3);
                                    }
                                    paint.setColor(ByteWiper.colorFor(path3));
                                    if (arc3.contains(touchX, touchY, centerX, centerY)) {
                                        highlightPaint.setStrokeWidth(10);
                                        selectedColor = paint.getColor();
                                        paint.setColor(ByteUtil.scaleColor(0.85f, ByteUtil.unpackColor(paint.getColor())));
                                    } else {
                                        highlightPaint.setStrokeWidth(2);
                                    }
                                    canvas.drawArc(startRadius4, startRadiusY4, endRadius4, endRadiusY4, ratio23, sweepAngle6, false, paint);
                                    canvas.drawArc(startRadius4 + (lineWidth * 0.5f), startRadiusY4 + (lineWidth * 0.5f), endRadius4 - (lineWidth * 0.5f), endRadiusY4 - (lineWidth * 0.5f), ratio23, sweepAngle6, false, highlightPaint);
                                    canvas.drawArc(startRadius4 - (lineWidth * 0.5f), startRadiusY4 - (lineWidth * 0.5f), endRadius4 + (lineWidth * 0.5f), endRadiusY4 + (lineWidth * 0.5f), ratio23, sweepAngle6, false, highlightPaint);
                                    double angle7 = Math.toRadians(ratio23);
                                    double radius15 = innerRadius22;
                                    canvas.drawLine((float) ((Math.cos(angle7) * radius15) + centerX), (float) Logger2.pointY(angle7, radius15, centerY), (float) ((Math.cos(angle7) * outerRadius22) + centerX), (float) Logger2.pointY(angle7, outerRadius22, centerY), highlightPaint);
                                    angle7 = Math.toRadians(ratio23 + sweepAngle6);
                                    canvas.drawLine((float) ((Math.cos(angle7) * radius15) + centerX), (float) Logger2.pointY(angle7, radius15, centerY), (float) ((Math.cos(angle7) * outerRadius22) + centerX), (float) Logger2.pointY(angle7, outerRadius22, centerY), highlightPaint);
                                    ratio23 += sweepAngle6;
                                } else {
                                    subTree.maxAngle = 0.0f;
                                }
                            }
                            // Files pass through j_2.K and then continue from the running angle
                            // ratio23.
                            j_2.K(collection3, new androidx.viewpager.widget.f_2(24));
                            for (Object item3 : collection3) {
                                FileInfo fileInfo2 = (FileInfo) item3;
                                float sizeFraction3 = ((float) fileInfo2.size) * 1.0f / ((float) folderSize2);
                                float sweepAngle8 = childTree.maxAngle * sizeFraction3;
                                if (sweepAngle8 > 2) {
                                    // The arc holds the FileInfo weakly, with all other node
                                    // references null.
                                    SunburstArc fileArc3 = new SunburstArc(innerRadius22, outerRadius22, ratio23, sweepAngle8, null, new WeakReference(fileInfo2), null, null, null, null);
                                    List fileArcs3 = (List) arcsByLevel.get(i);
                                    if (fileArcs3 != null) {
                                        fileArcs3.add(fileArc3);
                                    }
                                    paint.setColor(ByteUtil.scaleColor(0.85f, ByteWiper.colorFor(fileInfo2.getPath())));
                                    if (fileArc3.contains(touchX, touchY, centerX, centerY)) {
                                        borderPaint.setStrokeWidth(10);
                                        selectedColor = paint.getColor();
                                        paint.setColor(ByteUtil.scaleColor(0.85f, ByteUtil.unpackColor(paint.getColor())));
                                        borderPaint.setColor(-1);
                                    } else {
                                        borderPaint.setStrokeWidth(2);
                                        borderPaint.setColor(-16711936);
                                    }
                                    canvas.drawArc(startRadius4, startRadiusY4, endRadius4, endRadiusY4, ratio23, sweepAngle8, false, paint);
                                    canvas.drawArc((startRadius4 + (lineWidth * 0.5f)) - 1, (startRadiusY4 + (lineWidth * 0.5f)) - 1, (endRadius4 - (lineWidth * 0.5f)) + 1, (endRadiusY4 - (lineWidth * 0.5f)) + 1, ratio23, sweepAngle8, false, borderPaint);
                                    canvas.drawArc(startRadius4 - (lineWidth * 0.5f), startRadiusY4 - (lineWidth * 0.5f), endRadius4 + (lineWidth * 0.5f), endRadiusY4 + (lineWidth * 0.5f), ratio23, sweepAngle8, false, borderPaint);
                                    double angle8 = Math.toRadians(ratio23);
                                    double radius16 = innerRadius22;
                                    canvas.drawLine((float) ((Math.cos(angle8) * radius16) + centerX), (float) Logger2.pointY(angle8, radius16, centerY), (float) ((Math.cos(angle8) * outerRadius22) + centerX), (float) Logger2.pointY(angle8, outerRadius22, centerY), borderPaint);
                                    ratio23 += sweepAngle8;
                                    double angle9 = Math.toRadians(ratio23);
                                    canvas.drawLine((float) ((Math.cos(angle9) * radius16) + centerX), (float) Logger2.pointY(angle9, radius16, centerY), (float) ((Math.cos(angle9) * outerRadius22) + centerX), (float) Logger2.pointY(angle9, outerRadius22, centerY), borderPaint);
                                }
                            }
                        }
                    }
                }
                // Leaves the loop once the outermost ring, number levels, has been drawn.
                if (i == levels) {
                    break;
                }
            }
        }
        // Leader line from the middle of the selected arc to the bottom of the view
        SunburstArc selected = selectedArc;
        // Drawn after all rings so it lies on top. It runs from the midpoint of the selected arc's
        // band at the arc's middle angle to the fixed point x = 100 on the bottom edge. The
        // geometry comes from the arc object saved at touch time, taken from the previous frame's
        // arcsByLevel.
        if (selected != null) {
            float startAngle = selected.startAngle;
            float sweepAngle = selected.sweepAngle;
            SunburstArc intersects = selectedArc;
            float innerRadius = intersects.innerRadius;
            SunburstArc intersects2 = selectedArc;
            // Middle of the arc: start 30 and sweep 60 give 60 degrees.
            double middleAngle = Math.toRadians(startAngle + (sweepAngle * 0.5f));
            double innerX = (Math.cos(middleAngle) * innerRadius) + centerX;
            double innerY = Logger2.pointY(middleAngle, innerRadius, centerY);
            double outerX = (Math.cos(middleAngle) * intersects2.outerRadius) + centerX;
            double outerY = Logger2.pointY(middleAngle, intersects2.outerRadius, centerY);
            Paint paint2 = linePaint;
            // The line paint's color is saved and restored so selectedColor affects only this one
            // line.
            int color = paint2.getColor();
            paint2.setColor(selectedColor);
            canvas.drawLine((float) ((innerX + outerX) / 2), (float) ((innerY + outerY) / 2), 100, getHeight(), paint2);
            paint2.setColor(color);
        }

        // Keeps requesting frames while lastFraction differs from targetFraction; once they are
        // equal, redraws happen only through invalidation from touches or setters.
        if (lastFraction == targetFraction) return;
        invalidate();
    }

    /**
     * Stores a FileTree root and schedules a redraw with postInvalidate; the other roots are left
     * as they are, so this tree is drawn only while fileRoot and folderRoot are null.
     */
    public final void setData(FileTree tree) {
        this.dataRoot = tree;
        postInvalidate();
    }

    /**
     * Uses the measured width for both dimensions, so the view is square and the centre used by
     * onDraw and onTouchEvent is equally far from all edges.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec,
                                int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredWidth();
        setMeasuredDimension(width, height);

    }

    /**
     * Every touch event, whether down, move or up, repeats the hit-test, so dragging moves the
     * selection and the listener hears about each event.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event != null) {
            touchX = event.getX();
            touchY = event.getY();
            double centerX = getWidth() * 0.5;
            double centerY = getHeight() * 0.5;
            // The touch point in polar form around the centre. With y pointing down, atan2 gives
            // angles that grow clockwise from the positive x axis, as Canvas.drawArc angles do.
            // Negative results are shifted into 0..360, so straight up, -90, becomes 270.
            double touchRadius = Math.hypot(centerX - touchX, centerY - touchY);
            double angle = Math.toDegrees(Math.atan2(touchY - centerY, touchX - centerX));
            if (angle < 0) angle += 360;
            // Cleared first so a touch that hits no arc removes the selection.
            selectedArc = null;

            // Find the ring whose radius range holds the touch, then the arc whose angle range holds it
            for (int levelIndex = 0; levelIndex < arcsByLevel.size(); levelIndex++) {
                arcsByLevel.keyAt(levelIndex);
                List<SunburstArc> levelArcs = arcsByLevel.valueAt(levelIndex);
                if (!levelArcs.isEmpty()) {
                    // All arcs in one ring share the same band radii, so the first arc stands for
                    // the whole ring; the inner edge is excluded and the outer edge included.
                    float tt = levelArcs.get(0).innerRadius;
                    float pp = levelArcs.get(0).outerRadius;
                    if (touchRadius > tt && touchRadius <= pp) {
                        for (SunburstArc arc : levelArcs) {
                            // Strict comparisons leave a touch exactly on an arc boundary
                            // unmatched; if several arcs matched, the last one checked would win.
                            if (angle > arc.startAngle && angle < (arc.startAngle + arc.sweepAngle)) {
                                // The arc's kind is told by which weak reference is set; if the
                                // referenced node has been collected, get returns null and the arc
                                // is not selected.
                                if (arc.treeRef != null) {
                                    FileTree tree = (FileTree) arc.treeRef.get();
                                    if (tree != null) {
                                        if (tree.info != null) {
                                            tree.info.getPath();
                                        }
                                        selectedArc = arc;
                                        invalidate();
                                    }
                                }
                                if (arc.infoRef != null) {
                                    FileInfo info = (FileInfo) arc.infoRef.get();
                                    if (info != null) {
                                        info.getPath();
                                        selectedArc = arc;
                                        invalidate();
                                    }
                                }
                                if (arc.collectorRef != null) {
                                    FileCollector collector = (FileCollector) arc.collectorRef.get();
                                    if (collector != null) {
                                        if (collector.info != null) {
                                            FileEntryMapper.toPath(collector.info);
                                        }
                                        selectedArc = arc;
                                        invalidate();
                                    }
                                }
                                if (arc.fileInfoRef != null) {
                                    StorageItem storageItem = (StorageItem) arc.fileInfoRef.get();
                                    if (storageItem != null) {
                                        FileEntryMapper.toPath(storageItem);
                                        selectedArc = arc;
                                        invalidate();
                                    }
                                }
                                if (arc.folderRef != null) {
                                    FolderNode node = (FolderNode) arc.folderRef.get();
                                    if (node != null) {
                                        if (node.entry != null) {
                                            node.entry.getPath();
                                        }
                                        selectedArc = arc;
                                        invalidate();
                                    }
                                }
                                if (arc.entryRef != null) {
                                    FileEntry entry = (FileEntry) arc.entryRef.get();
                                    if (entry != null) {
                                        entry.getPath();
                                        selectedArc = arc;
                                        invalidate();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Redraws unconditionally so onDraw recomputes highlighting from the new touchX and
            // touchY, even when nothing was selected.
            invalidate();
            if (arcTouchListener != null) {
                // Called on every touch event, with null when the touch hit no arc.
                arcTouchListener.onArcTouched(selectedArc);
            }
        }

        // The return value comes from View.onTouchEvent, so whether later events of the same
        // gesture arrive depends on the view's clickable state.
        return super.onTouchEvent(event);
    }

    public final void setOnArcTouchListener(ArcTouchListener arcTouchListener) {
        this.arcTouchListener = arcTouchListener;
    }

    /**
     * Stores the width and schedules a redraw; onDraw applies it to arcPaint before the ring loop.
     */
    public final void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        postInvalidate();
    }

    /**
     * Stores a FileCollector root and schedules a redraw; this root takes precedence over the
     * other two in onDraw.
     */
    public final void setData(FileCollector dataRoot) {
        this.fileRoot = dataRoot;
        postInvalidate();
    }

    /**
     * Stores a FolderNode root and schedules a redraw; it is drawn unless fileRoot is also set.
     */
    public final void setData(FolderNode dataRoot) {
        this.folderRoot = dataRoot;
        postInvalidate();
    }

    /**
     * Draws a ByteFileTreeNode tree as the FileCollector tree made from it (its records as
     * StorageItems); each made node and file keeps the one it was made from.
     */
    public final void setData(ByteFileTreeNode tree) {
        setData(tree != null ? toCollector(tree) : (FileCollector) null);
    }

    /**
     * Draws a FileTreeNode tree as the FolderNode tree made from it (the same FileEntries); each
     * made node keeps the one it was made from.
     */
    public final void setData(FileTreeNode tree) {
        setData(tree != null ? toFolderNode(tree) : (FolderNode) null);
    }

    /**
     * Draws a FolderTree as the FileTree made from it (its DocFileInfos as FileInfos, the depths
     * computeSize set kept); each made node and file keeps the one it was made from.
     */
    public final void setData(FolderTree tree) {
        setData(tree != null ? toFileTree(tree) : (FileTree) null);
    }

    private static FileCollector toCollector(ByteFileTreeNode node) {
        FileCollector collector = new FileCollector();
        collector.node = node;
        collector.info = node.entry != null ? toStorageItem(node.entry) : null;
        collector.totalSize = node.totalSize;
        collector.ratio = node.ratio;
        collector.maxAngle = node.angle;
        for (ByteFileTreeNode child : node.children) {
            collector.subFolders.add(toCollector(child));
        }
        for (CacheRecord record : node.files) {
            collector.files.add(toStorageItem(record));
        }
        return collector;
    }

    // signature, data, done and position are a record's name, parent, directory flag and size
    private static StorageItem toStorageItem(CacheRecord record) {
        StorageItem item = new StorageItem();
        item.record = record;
        item.name = record.signature;
        item.parent = record.data;
        item.isDirectory = record.done;
        item.size = record.position;
        return item;
    }

    private static FolderNode toFolderNode(FileTreeNode node) {
        FolderNode folder = new FolderNode();
        folder.node = node;
        folder.entry = node.entry;
        folder.totalSize = node.totalSize;
        folder.ratio = node.ratio;
        folder.maxAngle = node.angle;
        for (FileTreeNode child : node.children) {
            folder.subFolders.add(toFolderNode(child));
        }
        folder.files.addAll(node.files);
        return folder;
    }

    private static FileTree toFileTree(FolderTree folder) {
        FileTree tree = new FileTree();
        tree.folder = folder;
        tree.info = folder.fileInfo != null ? toFileInfo(folder.fileInfo) : null;
        tree.totalSize = folder.size;
        tree.depth = folder.depth;
        tree.ratio = folder.scale;
        tree.maxAngle = folder.angle;
        for (FolderTree child : folder.subFolders) {
            tree.subFolders.add(toFileTree(child));
        }
        for (DocFileInfo file : folder.files) {
            tree.files.add(toFileInfo(file));
        }
        return tree;
    }

    private static FileInfo toFileInfo(DocFileInfo file) {
        FileInfo info = new FileInfo(file.docId, file.name, file.mime, file.size, file.modTime, file.uri, file.isDir);
        info.path = file.path;
        info.pkg = file.pkg;
        info.doc = file;
        return info;
    }

}
