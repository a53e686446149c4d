/*
 * Builds the About dialog. It inflates an info layout, fills in the app name, a version line and
 * the site link, and embeds a water-ripple view over the launcher icon. It also writes a block of
 * device diagnostics into a hidden text view. onCreateDialog does all of this and returns a
 * blurred alert dialog whose custom view is the inflated layout. onStart then finds the ripple
 * view by the id given to it here and calls centerRipple on it, so that id must stay the same in
 * both places.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.o_2;
import androidx.fragment.app.FragmentActivity;

import com.tellevo.base.TrackedDialogFragment;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.tellevo.file.view.RippleDrawView;
import com.tellevo.file.view.WaterEffectDrawable;
import com.tellevo.file.view.WaterSimulation;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import dramerex.c3_2;
import dialogs.AlertDialogBuilder;
import app.dialog.DismissClickListener;

import java.nio.IntBuffer;

public class AboutDialogFragment extends TrackedDialogFragment {
    public static final int DEFAULT_CODE = 0;
    public TextView aboutName;
    /**
     * Reassigned three times in onCreateDialog: first to tv_message, then to tv_message2, then to
     * the hidden test view. After setup it therefore refers to the diagnostics view.
     */
    public TextView messageView;
    public TextView versionView;
    public ImageView iconView;
    public LinearLayout waterLayout;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        View inflate = LayoutInflater.from(activity).inflate(R.layout.alert_dialog_about_info, null);
        this.messageView = (TextView) inflate.findViewById(R.id.tv_message);
        TextView textView = (TextView) inflate.findViewById(R.id.aboutName);
        this.aboutName = textView;
        textView.setText(getString(R.string.app_name));
        this.versionView = (TextView) inflate.findViewById(R.id.versionTv);
        String versionName = AppUtils2.getVersionName(activity);
        // The version name and code sit inside full-width parentheses; for name 2.1 and code 57
        // the line reads Version:2.1（57）.
        String str = "Version:" + versionName + "（" + AppUtils2.getVersionCode(activity, activity.getPackageName()) + "）";
        if (AppUtils.isHarmonyOs()) {
            // Only on Harmony devices is a second line added: Harmony: followed by the version
            // that DeviceUtils derives from the SDK level.
            str = c3_2.p(str, "\nHarmony:").append(DeviceUtils.getHarmonyVersion(Build.VERSION.SDK_INT)).toString();
        }
        this.versionView.setText(str);
        // LinkMovementMethod is what lets taps on the link spans open them; without it the linked
        // text stays inert.
        this.messageView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(getString(R.string.app_site));
        // Flag 1 is Linkify.WEB_URLS, so only web addresses in the site string become spans; the
        // same spannable is reused for tv_message2 below.
        Linkify.addLinks(spannableString, 1);
        this.messageView.setText(spannableString);
        this.waterLayout = (LinearLayout) inflate.findViewById(R.id.water);
        RippleDrawView rippleDrawView = new RippleDrawView(activity);
        rippleDrawView.setFocusable(true);
        rippleDrawView.setFocusableInTouchMode(true);
        Drawable drawable = activity.getResources().getDrawable(R.drawable.launcher128);
        // A drawable has no bounds until they are set and would draw nothing, so it is given its
        // intrinsic size here.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Moves 100 px right and 200 px down over 20 ms and repeats without end, since -1 is
        // Animation.INFINITE. initialize gives it fixed 10 by 10 sizes so it can run without being
        // attached to a view.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 100.0f, 0.0f, 200.0f);
        translateAnimation.setDuration(20L);
        translateAnimation.setRepeatCount(-1);
        translateAnimation.initialize(10, 10, 10, 10);
        // One decoded bitmap is shared by the ripple view, the drawable and the simulation's pixel
        // arrays, so all their sizes follow this bitmap.
        Bitmap decodeResource = BitmapFactory.decodeResource(rippleDrawView.getResources(), R.drawable.launcher128);
        rippleDrawView.bitmap = decodeResource;
        WaterEffectDrawable waterEffectDrawable = new WaterEffectDrawable();
        waterEffectDrawable.wrappedDrawable = drawable;
        waterEffectDrawable.transformation = new Transformation();
        waterEffectDrawable.bitmap = decodeResource;
        Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), decodeResource.getConfig());
        waterEffectDrawable.animation = translateAnimation;
        WaterSimulation waterSimulation = new WaterSimulation();
        // The buffer sizes follow from the bitmap size. For a 128 by 128 bitmap, ripple gets
        // ((128+2)*128)<<1 = 33280 shorts, each pixel array gets 16384 ints, halfWidth and
        // halfHeight are 64, and bufferOffset is (128+3)*128 = 16768.
        waterSimulation.width = decodeResource.getWidth();
        int height = decodeResource.getHeight();
        waterSimulation.height = height;
        int i = waterSimulation.width;
        waterSimulation.halfWidth = i >> 1;
        waterSimulation.halfHeight = height >> 1;
        waterSimulation.iterations = 3;
        waterSimulation.ripple = new short[((height + 2) * i) << 1];
        waterSimulation.pixels = new int[i * height];
        waterSimulation.sourcePixels = new int[waterSimulation.width * waterSimulation.height];
        waterSimulation.stride = waterSimulation.width;
        waterSimulation.bufferOffset = (waterSimulation.height + 3) * waterSimulation.width;
        // sourcePixels and pixels both receive the same ARGB copy of the icon, with a row stride
        // equal to the width, before sync runs, so the simulation starts from the unmodified
        // image.
        decodeResource.getPixels(waterSimulation.sourcePixels, 0, waterSimulation.width, 0, 0, waterSimulation.width, waterSimulation.height);
        int[] iArr = waterSimulation.pixels;
        int i2 = waterSimulation.width;
        decodeResource.getPixels(iArr, 0, i2, 0, 0, i2, waterSimulation.height);
        IntBuffer.allocate(waterSimulation.width * waterSimulation.height);
        waterSimulation.sync();
        waterEffectDrawable.simulation = waterSimulation;
        rippleDrawView.rippleEffect = waterEffectDrawable;
        // onStart looks the view up through this id.
        rippleDrawView.setId(R.id.about_water);
        this.waterLayout.addView(rippleDrawView);
        this.iconView = (ImageView) inflate.findViewById(R.id.iv_icon);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_message2);
        this.messageView = textView2;
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        this.messageView.setText(spannableString);
        // Long-pressing the app name hands kind 0, this fragment and the root layout to
        // MultiActionLongClickListener.
        this.aboutName.setOnLongClickListener(new MultiActionLongClickListener(0, this, inflate));
        Point screenSize = AppUtils2.getScreenSize(activity);
        TextView textView3 = (TextView) inflate.findViewById(R.id.test);
        this.messageView = textView3;
        // 8 is View.GONE: the diagnostics text is filled in below but stays hidden and takes no
        // space.
        textView3.setVisibility(8);
        String mobileInfoStr = vFISHv.getInstance().getMobileInfoStr();
        // A null info string becomes empty so that the replaceAll call in the final text cannot
        // throw.
        if (mobileInfoStr == null) {
            mobileInfoStr = "";
        }
        new YearClassTask(this).execute(new Void[0]);
        DisplayMetrics displayMetrics = activity.getApplication().getResources().getDisplayMetrics();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("xdpi:" + displayMetrics.xdpi).append('\n');
        stringBuffer.append("ydpi:" + displayMetrics.ydpi).append('\n');
        stringBuffer.append("density:" + displayMetrics.density).append('\n');
        stringBuffer.append("scaledDensity:" + displayMetrics.scaledDensity).append('\n');
        stringBuffer.append("densityDpi:" + displayMetrics.densityDpi).append('\n');
        stringBuffer.append("widthPixels:" + displayMetrics.widthPixels).append('\n');
        stringBuffer.append("heightPixels:" + displayMetrics.heightPixels).append('\n');
        Context context = vFISHv.getInstance();
        boolean devEnabled;
        try {
            // A setting counts as enabled only when it reads exactly 1. A missing setting defaults
            // to 0, and any exception is treated as disabled; the adb check below follows the same
            // rule.
            devEnabled = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) == 1;
        } catch (Exception e) {
            devEnabled = false;
        }
        stringBuffer.append("dev mode:" + devEnabled).append('\n');
        Context context2 = vFISHv.getInstance();
        boolean adbEnabled;
        try {
            adbEnabled = Settings.Global.getInt(context2.getContentResolver(), "adb_enabled", 0) == 1;
        } catch (Exception e2) {
            adbEnabled = false;
        }
        stringBuffer.append("debug mode:" + adbEnabled).append('\n');
        DisplayMetrics displayMetrics2 = activity.getResources().getDisplayMetrics();
        double d = displayMetrics2.density;
        // Each density bucket is chosen by its lower bound. A density of 2.75 is at least 2.0 but
        // below 3.0, so it prints xhdpi; anything below 1.0 prints ldpi.
        String str2 = d >= 4.0d ? "xxxhdpi" : d >= 3.0d ? "xxhdpi" : d >= 2.0d ? "xhdpi" : d >= 1.5d ? "hdpi" : d >= 1.0d ? "mdpi" : "ldpi";
        stringBuffer.append(str2).append('\n');
        float widthMm = com.bumptech.glide.g_2.b(activity, screenSize.x, true);
        float heightMm = com.bumptech.glide.g_2.b(activity, screenSize.y, false);
        // The long casts drop the fractions, so 67.9 mm prints as 67 mm.
        stringBuffer.append((long) widthMm);
        stringBuffer.append(" mm x ");
        stringBuffer.append((long) heightMm);
        stringBuffer.append(" mm\n\n");
        // The final text runs in this order: the metrics block, a blank line, the screen size as
        // width x height, the pixel size of 1 dp, an optional Harmony line, the mobile info with
        // each # turned into a line break, and the thread pool size.
        String str3 = stringBuffer.toString() + screenSize.x + "x" + screenSize.y + "\n" + AppUtils.dpToPx(activity, 1.0f) + "px\n" + (AppUtils.isHarmonyOs() ? "Harmony\n" : "") + mobileInfoStr.replaceAll("#", "\n") + "\n" + vFISHv.getInstance().getThreadPoolSize() + "\n";
        TextView textView4 = this.messageView;
        textView4.setText(str3 + "\n");
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.RoundShapeTheme);
        // params is the builder's parameter object. The icon (c) and the custom view (u) are set
        // on it directly rather than through builder methods, and both must be set before k()
        // builds the dialog.
        j_2 params = (j_2) builder.c;
        builder.setTitle(R.string.about);
        params.c = R.drawable.ic_info;
        builder.setPositiveButton(R.string.ok, new DismissClickListener(8));
        params.u = inflate;
        o_2 k = builder.k();
        // The blur is applied to the built dialog before it is handed back to the fragment
        // framework to be shown.
        AppUtils2.setDialogBlur(k, 6, false);
        return k;
    }

    @Override
    public final void onStart() {
        // Runs after super.onStart so the dialog's content exists; if the id finds no view, or a
        // view of another type, nothing happens.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View findViewById = dialog.findViewById(R.id.about_water);
            if (findViewById != null && (findViewById instanceof RippleDrawView)) {
                RippleDrawView rippleDrawView = (RippleDrawView) findViewById;
                rippleDrawView.centerRipple();
                rippleDrawView.centerRipple();
                rippleDrawView.centerRipple();
            }
        }
    }
}
