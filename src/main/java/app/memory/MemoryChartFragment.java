/*
 * Shows a line chart of runtime memory snapshots stored in a local database and lets the user
 * refresh it, start or stop timed updates, request garbage collection, or start an allocation
 * task. onCreate loads the series colours, opens the record DAO and schedules a delayed message.
 * onCreateView then inflates the layout, wires the buttons, configures the chart and draws it
 * once. updateChart reads every record up to now, converts byte counts to MiB, builds the series
 * and the mm:ss axis labels, and sizes both y axes from the peak total. The binding, DAO, colours
 * and main-looper handler are fields shared by these steps and by the listener classes, and
 * updateChart needs both database and binding set first.
 */
package app.memory;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.session.p3_2;
import androidx.media3.session.t2_2;

import app.core2.FragmentMemoryBinding;
import app.callbacks.DatabaseHelper;
import app.holder.MultiTypeHandler;
import app.holder.RecordQuery;
import app.support4.QueryHelper;
import app.support5.ViewFinder;

import cn.talbetor.greendao.RuntimeRecord;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.base.TrackedFragment;
import com.tellevo.file.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import app.datetime.DateTime;
import app.datetime.FileActions;
import app.datetime.ServiceConstants;

import app.chart.LabelFormatter;

import app.dateformat.DateFormatBuilder;
import app.dateformat.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public class MemoryChartFragment extends TrackedFragment {
    /**
     * Static random source seeded with the wall-clock time when the class initialises, so each
     * process run gets a different sequence; the click listeners read this field.
     */
    public static final Random random = new Random(System.currentTimeMillis());
    /**
     * Set only in onCreateView; updateChart dereferences binding.chart, so it must not run before
     * the view has been bound.
     */
    public FragmentMemoryBinding binding;
    /**
     * Default fill colour for the Java/Kotlin series, replaced from resources in onCreate when an
     * activity is attached.
     */
    public int javaColor = Color.RED;
    /**
     * Default fill colour for the Native series, replaced the same way as javaColor.
     */
    public int nativeColor = Color.CYAN;
    /**
     * Handler on the main looper, so its messages run on the UI thread; the start and stop
     * listeners post and remove message 0 on it.
     */
    public final p3_2 handler = new p3_2(this, Looper.getMainLooper(), 9);
    /**
     * Record DAO opened in onCreate; updateChart casts its primary field to the Room database
     * implementation to run the query.
     */
    public MultiTypeHandler database;

    /**
     * Converts epoch milliseconds to a DateTime in the device's default time zone, returning null
     * both for 0 and when conversion throws (the stack trace is printed and null is returned).
     */
    public static DateTime toDateTime(long j) {
        DateTime dateTime = null;
        // Zero is treated as "no time", so callers fall back to another formatter instead of
        // getting the epoch.
        if (j == 0) {
            return null;
        }
        try {
            dateTime = DateTime.of(FileActions.fromEpochMilli(j), ServiceConstants.zoneId(TimeZone.getDefault().getID()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    /**
     * Rebuilds the chart from the stored records and returns the y-axis maximum it applied, or 10
     * when there are no records.
     */
    public final float updateChart() {
        System.currentTimeMillis();
        MultiTypeHandler dao = this.database;
        long now = System.currentTimeMillis();
        // Queries records timestamped from 0 up to the current time, that is every stored record,
        // and passes the two boolean flags as they stand.
        List records = (List) QueryHelper.query((AppDatabase_Impl) dao.primary, true, false, new RecordQuery(0, now));
        // Reversed in place, so x index 0 belongs to the record the query returned last.
        Collections.reverse(records);
        List list = records;
        int size = records.size();
        // Starting at 10 puts a floor under the peak, so the axes never top out below 40 MiB.
        float maxValue = 10.0f;
        // With no records the chart is left untouched, so whatever data it already showed stays on
        // screen.
        if (size < 1) {
            return 10.0f;
        }
        ArrayList labels = new ArrayList();
        // One label per record, in the same order as the entries, so label i names the point at x
        // = i.
        for (int i = 0; i < size; i++) {
            RuntimeRecord record = (RuntimeRecord) list.get(i);
            long longValue = record.getTime().longValue();
            DateTime dateTime = toDateTime(longValue);
            DateFormatter defaultFormatter = DateFormatter.DEFAULT;
            DateFormatBuilder builder = new DateFormatBuilder();
            builder.pattern("mm:ss");
            DateFormatter build = builder.build();
            if (dateTime != null) {
                build.format(dateTime);
            }
            DateTime labelDateTime = toDateTime(longValue);
            DateFormatBuilder labelBuilder = new DateFormatBuilder();
            labelBuilder.pattern("mm:ss");
            DateFormatter labelDateFormatter = labelBuilder.build();
            // Empty when the record time is 0 or the conversion failed.
            String format = labelDateTime == null ? "" : labelDateFormatter.format(labelDateTime);
            // Fallback through SimpleDateFormat in the default locale and zone, so a record still
            // gets a label. Only minutes and seconds are shown, so 90,500 ms after a full hour
            // reads "01:30", and records exactly an hour apart share a label.
            if (TextUtils.isEmpty(format)) {
                Date date = new Date();
                date.setTime(longValue);
                format = new SimpleDateFormat("mm:ss", Locale.getDefault()).format(date);
            }
            labels.add(format);
        }
        // Values are converted from bytes to MiB
        ArrayList totalEntries = new ArrayList();
        // Total per point is the larger of the runtime total and the native heap size. For
        // example, 268,435,456 and 134,217,728 bytes give 256.0. This loop alone raises maxValue,
        // which later sizes both axes.
        for (int i = 0; i < size; i++) {
            float totalValue = (float) (Math.random() * 25.0d) + 50.0f;
            if (i < list.size()) {
                RuntimeRecord record = (RuntimeRecord) list.get(i);
                totalValue = Math.max(record.getTotal().longValue(), record.getNativeHeapSize().longValue()) * 1.0f / 1048576.0f;
                maxValue = Math.max(maxValue, totalValue);
            }
            totalEntries.add(new Entry((float) i, totalValue));
        }
        LineDataSet totalSet = new LineDataSet(totalEntries, "Total");
        totalSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        totalSet.setColor(-256);
        totalSet.setCircleColor(-1);
        totalSet.setLineWidth(2.0f);
        totalSet.setCircleRadius(2.0f);
        totalSet.setFillAlpha(65);
        totalSet.setFillColor(-256);
        totalSet.setHighLightColor(Color.rgb(244, 117, 117));
        totalSet.setDrawCircleHole(true);
        totalSet.setCircleHoleColor(-256);
        totalSet.setDrawFilled(true);
        totalSet.setMode(LineDataSet.Mode.LINEAR);
        totalSet.setDrawCircles(true);
        totalSet.setDrawValues(false);
        ArrayList javaEntries = new ArrayList();
        // Java/Kotlin usage is total minus free heap: a 64 MiB total with 16 MiB free plots as
        // 48.0.
        for (int i = 0; i < size; i++) {
            float javaValue = (float) (50.0d * Math.random()) + 450.0f;
            if (i < list.size()) {
                RuntimeRecord record = (RuntimeRecord) list.get(i);
                javaValue = (record.getTotal().longValue() - record.getFree().longValue()) * 1.0f / 1048576.0f;
            }
            javaEntries.add(new Entry((float) i, javaValue));
        }
        // Plotted against the right axis, drawn as a filled blue line without circles or value
        // labels.
        LineDataSet javaSet = new LineDataSet(javaEntries, "Java/Kotlin");
        javaSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        javaSet.setColor(-16776961);
        javaSet.setCircleColor(-1);
        javaSet.setLineWidth(2.0f);
        javaSet.setCircleRadius(3.0f);
        javaSet.setFillAlpha(65);
        javaSet.setFillColor(this.javaColor);
        javaSet.setDrawCircleHole(false);
        javaSet.setHighLightColor(Color.rgb(244, 117, 117));
        javaSet.setDrawFilled(true);
        javaSet.setMode(LineDataSet.Mode.LINEAR);
        javaSet.setDrawCircles(false);
        javaSet.setDrawValues(false);
        ArrayList nativeEntries = new ArrayList();
        // Native series plots the native heap's allocated bytes in MiB for each record.
        for (int i = 0; i < size; i++) {
            float allocatedValue = 0.0f;
            if (i < list.size()) {
                allocatedValue = ((RuntimeRecord) list.get(i)).getNativeHeapAllocatedSize().longValue() * 1.0f / 1048576.0f;
            }
            nativeEntries.add(new Entry((float) i, allocatedValue));
        }
        LineDataSet nativeSet = new LineDataSet(nativeEntries, "Native");
        nativeSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        nativeSet.setColor(-65536);
        nativeSet.setCircleColor(-1);
        nativeSet.setLineWidth(2.0f);
        nativeSet.setCircleRadius(3.0f);
        nativeSet.setFillAlpha(70);
        nativeSet.setFillColor(this.nativeColor);
        nativeSet.setDrawCircleHole(false);
        nativeSet.setHighLightColor(Color.rgb(244, 117, 117));
        nativeSet.setDrawFilled(true);
        nativeSet.setMode(LineDataSet.Mode.LINEAR);
        nativeSet.setDrawCircles(false);
        nativeSet.setDrawValues(false);
        ArrayList heapEntries = new ArrayList();
        // Native heap size in MiB per record, the same value that can win the maximum in the total
        // loop.
        for (int i = 0; i < size; i++) {
            float heapValue = 0.0f;
            if (i < list.size()) {
                heapValue = ((RuntimeRecord) list.get(i)).getNativeHeapSize().longValue() * 1.0f / 1048576.0f;
            }
            heapEntries.add(new Entry((float) i, heapValue));
        }
        LineDataSet heapSet = new LineDataSet(heapEntries, "Native Heap");
        heapSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        heapSet.setColor(-16776961);
        heapSet.setCircleColor(-1);
        heapSet.setLineWidth(2.0f);
        heapSet.setCircleRadius(3.0f);
        heapSet.setFillAlpha(75);
        heapSet.setFillColor(-16776961);
        heapSet.setHighLightColor(Color.rgb(244, 117, 117));
        heapSet.setDrawCircleHole(false);
        heapSet.setDrawFilled(true);
        heapSet.setMode(LineDataSet.Mode.LINEAR);
        heapSet.setDrawCircles(false);
        heapSet.setDrawValues(false);
        // The chart data holds the Java/Kotlin and Native series in that order, and both are bound
        // to the right axis.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(javaSet);
        dataSets.add(nativeSet);
        LineData lineData = new LineData(dataSets);
        // Peak total plus 30 MiB of headroom: a peak of 256 gives 286. It is applied to both axes
        // so their scales match.
        float axisMaximum = maxValue + 30.0f;
        // Legend sits bottom-left in a horizontal row with white text and line-shaped markers.
        Legend chartLegend = ((LineChart) this.binding.chart).getLegend();
        chartLegend.setForm(Legend.LegendForm.LINE);
        chartLegend.setTextSize(11.0f);
        chartLegend.setTextColor(-1);
        chartLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        chartLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        chartLegend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        chartLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // X axis uses the mm:ss labels without grid or axis line, and spaceMin adds one unit of
        // padding before the first point.
        XAxis xAxis = ((LineChart) this.binding.chart).getXAxis();
        xAxis.setTextSize(12.0f);
        xAxis.setTextColor(-1);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setSpaceMin(1.0f);
        // The formatter gets the labels list, whose index i matches the entry x value i set in the
        // loops above.
        xAxis.setValueFormatter(new LabelFormatter(labels));
        // The left axis keeps grid lines while the right does not, so only one set of gridlines is
        // drawn.
        YAxis axisLeft = ((LineChart) this.binding.chart).getAxisLeft();
        axisLeft.setTextColor(ColorTemplate.getHoloBlue());
        axisLeft.setAxisMaximum(axisMaximum);
        axisLeft.setDrawGridLines(true);
        YAxis axisRight = ((LineChart) this.binding.chart).getAxisRight();
        axisRight.setTextColor(-65536);
        axisRight.setAxisMaximum(axisMaximum);
        axisRight.setDrawGridLines(false);
        ((LineChart) this.binding.chart).setData(lineData);
        ((LineChart) this.binding.chart).postInvalidate();
        // Callers may ignore this; the axis maximum has already been applied to the chart.
        return axisMaximum;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.javaColor = activity.getResources().getColor(R.color.mem_chart_java);
            this.nativeColor = activity.getResources().getColor(R.color.mem_chart_native);
        }
        this.database = DatabaseHelper.getDatabase("memory_chart_db").runtimeRecordDao();
        // A second handler, built with this fragment and the activity, receives message 1 half a
        // second after creation.
        new t2_2(this, activity).sendEmptyMessageDelayed(1, 500L);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_memory, null, false);
        // id is moved to each view before its lookup, so on failure it names the first view that
        // was not found.
        int id = R.id.addmem;
        AppCompatButton addMemButton = (AppCompatButton) ViewFinder.findView(view, R.id.addmem);
        if (addMemButton != null) {
            id = R.id.auto;
            AppCompatButton autoButton = (AppCompatButton) ViewFinder.findView(view, R.id.auto);
            if (autoButton != null) {
                id = R.id.chartRuntime;
                LineChart lineChart = (LineChart) ViewFinder.findView(view, R.id.chartRuntime);
                if (lineChart != null) {
                    id = R.id.gc;
                    AppCompatButton gcButton = (AppCompatButton) ViewFinder.findView(view, R.id.gc);
                    if (gcButton != null) {
                        id = R.id.refresh;
                        AppCompatButton refreshButton = (AppCompatButton) ViewFinder.findView(view, R.id.refresh);
                        if (refreshButton != null) {
                            id = R.id.stop;
                            AppCompatButton stopButton = (AppCompatButton) ViewFinder.findView(view, R.id.stop);
                            if (stopButton != null) {
                                // The layout's root must be a LinearLayout, since the inflated
                                // view is cast to one here.
                                this.binding = new FragmentMemoryBinding((LinearLayout) view, addMemButton, autoButton, lineChart, gcButton, refreshButton, stopButton);
                                // Refresh redraws once, auto and stop post and remove timed
                                // message 0, gc requests collection, and addmem starts the
                                // allocation thread.
                                refreshButton.setOnClickListener(new RefreshClickListener(this));
                                ((AppCompatButton) this.binding.auto).setOnClickListener(new StartUpdatesClickListener(this));
                                ((AppCompatButton) this.binding.stop).setOnClickListener(new StopUpdatesClickListener(this));
                                ((AppCompatButton) this.binding.gc).setOnClickListener(new GcClickListener());
                                ((AppCompatButton) this.binding.addMem).setOnClickListener(new AllocateClickListener());
                                // An empty description hides the chart's corner caption.
                                Description description = new Description();
                                description.setText("");
                                ((LineChart) this.binding.chart).setDescription(description);
                                ((LineChart) this.binding.chart).setNoDataText("You need to provide data for the chart.");
                                ((LineChart) this.binding.chart).setHighlightPerDragEnabled(true);
                                ((LineChart) this.binding.chart).setHighlightPerTapEnabled(true);
                                ((LineChart) this.binding.chart).setTouchEnabled(true);
                                ((LineChart) this.binding.chart).setDragEnabled(true);
                                ((LineChart) this.binding.chart).setScaleEnabled(true);
                                ((LineChart) this.binding.chart).setDrawGridBackground(false);
                                ((LineChart) this.binding.chart).setPinchZoom(true);
                                ((LineChart) this.binding.chart).setBackgroundColor(-3355444);
                                // First draw; it relies on the DAO from onCreate and the binding
                                // just created.
                                updateChart();
                                return (LinearLayout) this.binding.root;
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the view that was missing; the layout is
        // discarded.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
