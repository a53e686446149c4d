/*
 * Builds the About dialog with the app name and version, a linked site text, an animated water
 * view and a hidden diagnostics panel filled with display metrics and build and mobile info.
 * onCreateDialog inflates and fills the layout and starts YearClassTask. That task's result is
 * appended to the diagnostics panel and may swap the water view for a static icon. A long press on
 * the name appends the codec list and install age, shows the panel, and may start a thread that
 * posts the page size back onto the same view. collectDeviceIds and findEncoder are static helpers
 * that do not touch the dialog.
 */
package com.tellevo.file.fragment;

import app.ui2.WallpaperInserter;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.ActivityUtil;
import cn.talbetor.common.FeatureFlags;
import cn.talbetor.common.PackageUtil;
import cn.talbetor.common.PrefsUtil;
import cn.talbetor.folderv.FoldervLollipop;

import com.tellevo.base.BaseDialogFragment;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.tellevo.file.view.WaterView;
import com.github.gzuliyujiang.oaid.IGetter;

import java.util.HashMap;
import java.util.Map;

import device.DeviceInfo;
import deviceid.DeviceIdUtil;
import deviceid.OaidHelper;
import dialogs.ThemedDialogBuilder;
import units.UnitConverter;

public class AboutDialogFragment extends BaseDialogFragment implements WallpaperInserter {
    public static final String TAG = "AboutDialogFragment";

    public TextView mNameText;
    public TextView mVersionText;

    /**
     * Reassigned three times in onCreateDialog. Once that method returns, it points at the
     * diagnostics view with id test, which is where YearClassTask appends its result.
     */
    public TextView mMessageText;
    public ImageView iconView;
    public LinearLayout waterLayout;

    /**
     * Receives the OAID from collectDeviceIds once the asynchronous lookup finishes, possibly
     * null.
     */
    public interface OaidCallback {
        void onOAIDGetComplete(String oaid);
    }

    public AboutDialogFragment() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();

        View layout = LayoutInflater.from(activity).inflate(R.layout.alert_dialog_about_info, null);
        mMessageText = layout.findViewById(R.id.tv_message);

        mNameText = layout.findViewById(R.id.aboutName);
        final String appName = getString(R.string.app_name);
        mNameText.setText(appName);
        mVersionText = layout.findViewById(R.id.versionTv);
        // Produces text such as Version:1.2.0（42） with full-width parentheses; when isHarmonyOs is
        // true, a second line with the FeatureFlags version is added.
        String versionText = "Version:" + ActivityUtil.getVersionName(activity)
                + "（" + PackageUtil.getVersionCode(activity, activity.getPackageName()) +"）";
        if (ActivityUtil.isHarmonyOs()) {
            versionText = versionText + "\nHarmony:" + FeatureFlags.getHarmonyVersion(Build.VERSION.SDK_INT);
        }
        mVersionText.setText(versionText);

        mMessageText.setMovementMethod(LinkMovementMethod.getInstance());
        // Linkify turns web URLs in the site string into spans, which react to taps only because
        // LinkMovementMethod is set on the view. The same span object is reused for the second
        // message view.
        final SpannableString sp = new SpannableString(getString(R.string.app_site));
        Linkify.addLinks(sp, Linkify.WEB_URLS);
        mMessageText.setText(sp);

        waterLayout = layout.findViewById(R.id.water);
        // Added in code with its own id so onStart can find it again through the dialog.
        WaterView waterView = new WaterView(activity, R.drawable.launcher128);
        waterView.setId(R.id.about_water);
        waterLayout.addView(waterView);

        iconView = layout.findViewById(R.id.iv_icon);

        mMessageText = layout.findViewById(R.id.tv_message2);
        mMessageText.setMovementMethod(LinkMovementMethod.getInstance());
        mMessageText.setText(sp);
        mNameText.setOnLongClickListener(v -> showDeviceInfo(layout, v));

        Point size = ActivityUtil.getScreenSize(activity);
        // From here on, mMessageText is the hidden diagnostics view; it stays GONE until
        // showDeviceInfo makes it visible.
        mMessageText = layout.findViewById(R.id.test);
        mMessageText.setVisibility(View.GONE);

        // A null info string becomes empty so the concatenation below does not insert the text
        // null.
        String detail = vFISHv.getInstance().getMobileInfoStr();
        if (detail == null) {
            detail = "";
        }

        // onPostExecute runs on the main thread only after this method returns, so its append
        // lands after the detail text set below.
        new YearClassTask().execute();
        StringBuffer sb = new StringBuffer();

        DisplayMetrics dm = activity.getApplication().getResources().getDisplayMetrics();
        sb.append("xdpi:" + dm.xdpi).append('\n')
                .append("ydpi:" + dm.ydpi).append('\n')
                .append("density:" + dm.density).append('\n') // ldpi 0.75, mdpi 1.0, hdpi 1.5, xhdpi 2.0
                .append("scaledDensity:" +dm.scaledDensity).append('\n')
                .append("densityDpi:" + dm.densityDpi).append('\n') // density * 160
                .append("widthPixels:" + dm.widthPixels).append('\n') // screen width in pixel
                .append("heightPixels:" + dm.heightPixels).append('\n') // screen height in pixel
                .append(ActivityUtil.getBuildInfo(activity)).append('\n');
        // Physical screen size, truncated to whole millimetres by the long cast, e.g. 68.9 becomes
        // 68.
        long xmm = (long) UnitConverter.pxToMm(activity, size.x, true);
        long ymm = (long) UnitConverter.pxToMm(activity, size.y, false);
        sb.append(xmm + " mm x " + ymm + " mm").append("\n\n");
        // Order of the text: the metrics block, the pixel size as WxH, the pixels per 1 dp, an
        // optional line when isHarmonyOs is true, the mobile info with each # turned into a line
        // break, and the thread pool size.
        detail = sb.toString() + size.x + "x" + size.y + "\n" + ActivityUtil.dpToPx(activity, 1.0F) + "px\n"
            + (ActivityUtil.isHarmonyOs() ? "Harmony\n" : "") + detail.replaceAll("#", "\n")
            + "\n" + vFISHv.getInstance().getThreadPoolSize() + "\n";
        mMessageText.setText(detail + "\n");
        final ThemedDialogBuilder builder = new ThemedDialogBuilder(activity, R.style.RoundShapeTheme);
        builder.setTitle(R.string.about);
        builder.params.iconId = R.drawable.ic_info;
        builder.setPositiveButton(R.string.ok, AboutDialogFragment::dismissDialog);
        builder.setView(layout);

        final AlertDialog dialog = builder.create();

        ActivityUtil.setDialogWindowParams(dialog, 6, false);

        return dialog;
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Four identifiers are read synchronously and stored under fixed keys. The OAID is fetched
     * only when OaidHelper reports support, and it arrives asynchronously. The callback receives
     * it even when it is null, while the map gets an oaid entry only for a non-null value,
     * possibly after the map has been returned. An error is only logged.
     */
    public static Map<String, String> collectDeviceIds(Context context, OaidCallback oaidCallback) {
        Map<String, String> result = new HashMap<>();
        final Map<String, String> resultMap = result;
        String imei = DeviceIdUtil.getImei(context);
        String androidID = DeviceIdUtil.getAndroidId(context);
        String pseudoId = DeviceIdUtil.getPseudoId();
        String guid = DeviceIdUtil.getGuid(context);
        result.put("IMEI", imei);
        result.put("androidID", androidID);
        result.put("pseudoId", pseudoId);
        result.put("GUID", guid);
        if (OaidHelper.isSupported(context)) {
            DeviceIdUtil.initOaid(context);
            OaidHelper.getOaid(context, new IGetter() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    if (oaidCallback != null) {
                        oaidCallback.onOAIDGetComplete(oaid);
                    }
                    if (oaid != null) {
                        Log.d(TAG, "oaid" + oaid);
                        resultMap.put("oaid", oaid);
                    }
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    Log.i(TAG, "oaid failed");
                }
            });
        }
        return result;
    }

    /**
     * Reads or computes the device year class off the main thread and caches it in
     * preferences_user under key_yearclass. A stored -1 counts as missing, so it triggers a
     * recompute.
     */
    public class YearClassTask extends AsyncTask<Void, Void, Integer> {
        @Override
        public Integer doInBackground(Void... resParams) {
            final Context activity = getActivity();
            final SharedPreferences preferences =
                    activity.getSharedPreferences("preferences_user", Context.MODE_PRIVATE);
            int yearClass = -1;
            if (preferences.contains("key_yearclass")) {
                yearClass = preferences.getInt("key_yearclass", -1);
            }
            if (yearClass == -1) {
                yearClass = DeviceInfo.getYearClass(activity.getApplicationContext());
                final SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("key_yearclass", yearClass);
                editor.apply();
            }
            return yearClass;
        }

        @Override
        public void onPostExecute(Integer yearClass) {
            // Appends to the diagnostics view, since that is the last view mMessageText was set
            // to.
            mMessageText.append("\n" + Integer.toString(yearClass) + "\n");

            // older devices get the static icon instead of the water view
            if (waterLayout != null && yearClass < 2014) {
                waterLayout.removeAllViews();
                waterLayout.setVisibility(View.GONE);
                iconView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on the worker thread started by showDeviceInfo. The page size is read there, and the
     * append is posted to the view so it happens on the UI thread.
     */
    public final void runPageSizeLog(TextView v) {
        FoldervLollipop folderVLollipop = FoldervLollipop.getInstance();
        long pageSize = folderVLollipop.getPageSize();
        Log.i(TAG, "pageSize: " + pageSize);
        v.post(() -> appendPageSize(v, pageSize));
    }

    /**
     * Appends the codec list and the install age on each call. Returns false so the long click is
     * not consumed.
     */
    public final boolean showDeviceInfo(View layout, View view) {
        final TextView message = layout.findViewById(R.id.test);
        message.append(listCodecs());
        Context context = message.getContext();
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PrefsUtil.PREFS_NAME, Context.MODE_PRIVATE);
            long timeInstall = pref.getLong("key_time_install", Long.MIN_VALUE);
            String installDate = ActivityUtil.formatInstallTime(context, timeInstall);
            // Holds whole hours: milliseconds divided by 1000, then 60, then 60.
            final long timeInMinutes = (System.currentTimeMillis() - timeInstall) / 1000 / 60 / 60;
            // Formatted as days:hours, e.g. 50 hours gives 2:2.
            String time = (timeInMinutes / 24) + ":" + (timeInMinutes % 24);
            message.append("\n" + time + ", @ " + installDate);
        }
        if (FeatureFlags.isPageSizeLogEnabled()) {
            new Thread(() -> runPageSizeLog(message)).start();
        }
        message.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * One line per codec: the name, a colon, encoder, for encoders, then each supported type after
     * a space, e.g. name:encoder, video/avc. A null array yields an empty string.
     */
    public final String listCodecs() {
        StringBuilder sb = new StringBuilder();
        MediaCodecList mcl = new MediaCodecList(MediaCodecList.ALL_CODECS);
        MediaCodecInfo[] codecInfos = mcl.getCodecInfos();
        if (codecInfos != null) {
            for (MediaCodecInfo mci : codecInfos) {
                sb.append(mci.getName());
                sb.append(':');
                if (mci.isEncoder()) {
                    sb.append("encoder,");
                }
                String[] types = mci.getSupportedTypes();
                for (String type : types) {
                    sb.append(" " + type);
                }
                sb.append('\n');
            }
        }
        return sb.toString();
    }

    public final void appendPageSize(TextView message, long pageSize) {
        // skip if the fragment has been detached
        if (isDetached()) {
            return;
        }
        message.append("\n");
        message.append("pageSize=" + pageSize);
    }

    /**
     * Scans the index-based codec list and returns the first encoder whose types include the MIME
     * type, ignoring case. Decoders are skipped, and null means no encoder matches.
     */
    public static MediaCodecInfo findEncoder(String mime) {
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.isEncoder()) {
                String[] types = codecInfo.getSupportedTypes();
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(mime)) {
                        return codecInfo;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The water view is looked up by the id set in onCreateDialog. It is absent once YearClassTask
     * has removed it, and then nothing is refreshed.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View view = dialog.findViewById(R.id.about_water);
            if (view != null && view instanceof WaterView) {
                WaterView waterView = (WaterView) view;
                waterView.refresh();
                waterView.refresh();
                waterView.refresh();
            }
        }
    }
}
