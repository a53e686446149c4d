/*
 * Draws a tree map of file sizes and lets the user step up through parent directories. onCreate
 * binds the layout and subscribes, on the main thread, to DataPoint events from ComponentWrapper
 * within this activity's lifecycle scope. It then takes one of two inputs: a "path" extra naming a
 * directory, which showDirectory scans in the background, or a "uuid" extra whose FilesList is
 * taken from ParcelableCache and turned into one child per file under a single root. currentDir is
 * shared by showDirectory and onBackPressed, so back steps up a level before leaving.
 */
package com.tellevo.file.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ResultCallback;
import app.chart.DataPoint;
import app.common.IntentExtras;
import app.dispose.DisposeScope;
import app.event.ComponentWrapper;
import app.fetch.ViewUtils;
import app.notification.ParcelableCache;
import app.reactive.MappedSingle;
import app.reactive.Single;
import app.reactive.Subscriber;
import app.reactive.android.AndroidSchedulers;
import app.reactive.threads.WorkSchedulers;
import app.scan.FileScanner;
import app.scope.ScopeHolder;
import app.tasks.DirectoryLoader;
import app.treemap.TreeModel;
import app.ui3.ActionCallback;
import app.ui3.ErrorLogger;

import cn.talbetor.model.ByteArrayString;
import cn.talbetor.model.FilesList;

import com.tellevo.base.BaseActivity;
import com.tellevo.base.LifecycleScopes;
import com.tellevo.file.R;
import com.tellevo.file.loader.LoadRequest;
import com.tellevo.file.view.treemap.impl.MapLayoutView;

import collect.TypedDelegate;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public final class VisualizationMapActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public String path;
    /**
     * The last directory passed to showDirectory; it stays null when the screen was built from a
     * cached file list.
     */
    public File currentDir;
    /**
     * first holds the map container, second the title text.
     */
    public TypedDelegate binding;
    public TreeModel mapModel;


    @Override
    public final void onBackPressed() {
        // Back moves to the parent of the current directory, so /a/b goes to /a. With no current
        // directory, or at the root, the activity handles back as usual.
        if(currentDir != null) {
            File parent = currentDir.getParentFile();
            if(parent != null) {
                showDirectory(parent);
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = LayoutInflater.from(this).inflate(R.layout.actvity_treemap, null, false);
        LinearLayout ll = (LinearLayout) ViewUtils.findChildViewById(view, R.id.ll);
        if(ll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ll)));
        }
        TextView title = (TextView) ViewUtils.findChildViewById(view, R.id.title);
        if(title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new TypedDelegate(root, ll, title);
        setContentView(root);

        ComponentWrapper c = ComponentWrapper.getInstance();
        Single events = c.createProvider(DataPoint.class)
                .observeOn(AndroidSchedulers.mainThread());
        ScopeHolder scopeHolder = LifecycleScopes.from(getLifecycle());
        ActionCallback onEvent = new ActionCallback(6, new ResultCallback(8, this));
        ActionCallback onError = new ActionCallback(7, new ErrorLogger(7));
        // The subscription is made before the intent is read, so it is in place even when the
        // intent is absent or gives no input.
        new Subscriber(1, events, (DisposeScope) scopeHolder.scope).subscribe(onEvent, onError);

        Intent intent = getIntent();
        if(intent == null) {
            return;
        }

        path = intent.getStringExtra("path");
        // A non-empty path takes priority over the uuid: even when the path is not an existing
        // directory, the method returns and the uuid is never read.
        if(!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if(file.exists() && file.isDirectory()) {
                ((TextView) binding.delegate1).setText(file.getAbsolutePath() + "...");
                showDirectory(file);
            }
            return;
        }

        ParcelUuid uuid = IntentExtras.getParcelable(intent, "uuid", ParcelUuid.class);
        if(uuid == null) {
            return;
        }
        ParcelableCache cache = ParcelableCache.getInstance();
        UUID uuid2 = uuid.getUuid();
        Parcelable parcelable = cache.take(uuid2);
        // Anything other than a FilesList under that uuid, including nothing at all, leaves the
        // screen empty.
        if(!(parcelable instanceof FilesList)) {
            return;
        }

        FilesList files = (FilesList) parcelable;
        if(files.empty) {
            return;
        }

        ArrayList<DataPoint> dataPoints = new ArrayList<>();
        Iterator iterator = files.directories.iterator();

        while(iterator.hasNext()) {
            ByteArrayString c2 = (ByteArrayString) iterator.next();

        }
        iterator = files.files.iterator();
        // Each file path becomes a point named after the file and weighted by its byte length.
        // File.length gives 0 for a missing file, so such entries still appear with size 0.
        while(iterator.hasNext()) {
            String path = (String) iterator.next();
            File file = new File(path);
            double size = (double)file.length();
            String text = file.getName();
            dataPoints.add(new DataPoint(text, size));
        }

        if(dataPoints.isEmpty()) {
            return;
        }

        // The root carries a fixed value rather than the sum of its children.
        DataPoint dataPoint1 = new DataPoint("All", 7000000.0);
        mapModel = new TreeModel(dataPoint1);

        Iterator iterator1 = dataPoints.iterator();
        // Each point is added as a child of the root. When the iterator runs out, a MapLayoutView
        // gets four new Paint objects, setupPaints runs after all of them are assigned, the model
        // is attached, and the view replaces whatever was in the container.
        while(true) {
            if(!iterator1.hasNext()) {
                MapLayoutView mapView = new MapLayoutView(this);
                mapView.fillPaint = new Paint();
                mapView.strokePaint = new Paint();
                mapView.textPaint = new Paint();
                new ArrayList<>();
                mapView.highlightPaint = new Paint();
                mapView.initPaints();
                mapView.setModel(mapModel);
                ((LinearLayout) binding.delegate).removeAllViews();
                ((LinearLayout) binding.delegate).addView((View)mapView);
                return;
            }

            Object next = iterator1.next();
            TreeModel m = mapModel;
            if(m != null) {
                DataPoint dataPoint = (DataPoint)next;
                m.addChild(new TreeModel(dataPoint));
            }

        }
    }

    public final void showDirectory(File directory) {
        log("... " + directory.getAbsolutePath());

        // currentDir is updated before the scan finishes, so back works from the new directory
        // even while results are still pending.
        this.currentDir = directory;
        LoadRequest request = new LoadRequest();
        request.context = this;


        com.tellevo.file.loader.LoadFlags flags3 = new com.tellevo.file.loader.LoadFlags();
        flags3.showHidden = true;
        flags3.showSystem = true;
        flags3.followLinks = true;
        flags3.recursive = false;
        request.flags = flags3;
        // FileScanner.listFiles runs on the background scheduler, and its result is delivered on
        // the main thread to DirectoryLoader along with this directory; failures go to
        // ErrorLogger. The subscription lives in the activity's lifecycle scope.
        Single c = new MappedSingle(FileScanner.listFiles(directory), new ActionCallback(3, new ErrorLogger(5)), 2)
                .subscribeOn(WorkSchedulers.background)
                .observeOn(AndroidSchedulers.mainThread());
        ScopeHolder scopeHolder = LifecycleScopes.from(getLifecycle());
        ActionCallback onLoaded = new ActionCallback(4, new DirectoryLoader(5, directory, this));
        ActionCallback onError = new ActionCallback(5, new ErrorLogger(6));
        new Subscriber(1, c, (DisposeScope) scopeHolder.scope).subscribe(onLoaded, onError);
    }
}
