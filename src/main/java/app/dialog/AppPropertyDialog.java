/*
 * Shows a property sheet for one installed app in an alert dialog. newInstance packs the labels
 * into the fragment arguments. onCreateDialog reads them back, locates and parses the app's APK
 * through FileUtil, and fills a ScrollView layout; a row is hidden when its value is missing.
 * Parsed APK data wins over the argument strings for size and modification time, and an argument
 * location path wins over the resolved APK path. A copy button is wired only when that location
 * exists on disk.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import builder.DialogBuilder;
import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.DateConfig;
import cn.talbetor.common.FileUtil;
import compat.ByteWiper;
import model.AppInfo2;
import app.folder.ops.DismissListener;
import app.fetch.ViewUtils;

import com.tellevo.base.BaseDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

public class AppPropertyDialog extends BaseDialogFragment {
  public static final int NO_FLAGS = 0;

  /**
   * Set from the "pkg" argument in onCreateDialog, and stays null when newInstance got a null
   * package name, because that key is then never written.
   */
  public String packageName = null;

  /**
   * Creates the property dialog for an installed app.
   */
  public static AppPropertyDialog newInstance(
      String packageName,
      String name,
      String category,
      String property,
      long version_code_int) {

    final AppPropertyDialog result = new AppPropertyDialog();

    final Bundle args = new Bundle();

    // Only these keys are written. "filePath", "key_lastModifiedTime", "key_file_length" and
    // "key_file_location_path" are not set here, so for a dialog made this way they read back as
    // null and their fallbacks apply.
    args.putString("name", name);
    args.putLong("versionCode", version_code_int);
    args.putString("property", property);
    args.putString("category", category);

    if (packageName != null) {
      args.putString("pkg", packageName);
    }

    result.setArguments(args);

    return result;
  }

  @Override
  public final Dialog onCreateDialog(final Bundle state) {
    final FragmentActivity activity = getActivity();

    // Without an attached activity there is no context for inflating or for the package manager,
    // so the base class's dialog is returned instead at the end of this method.
    if (activity != null) {
      String property = null;
      String category = null;
      String name = null;
      String app_path = null;
      String app_создан_д = null;
      String fileSize = null;
      String path = null;
      long app_size_long = 0;
      long created_time_long = 0;
      final CharSequence name1;

      final Bundle arguements = getArguments();
      if (arguements != null) {
        property = arguements.getString("property");
        category = arguements.getString("category");
        name = arguements.getString("name");
        arguements.getLong("versionCode", -1L);
        app_path = arguements.getString("filePath");
        app_создан_д = arguements.getString("key_lastModifiedTime");
        fileSize = arguements.getString("key_file_length");
        path = arguements.getString("key_file_location_path");
        packageName = arguements.getString("pkg");

        // A request is launched only when a file path argument exists; nothing later in this
        // method waits on its result.
        if (app_path != null) {
          final Request WDATA = new Request(115);
          WDATA.h("filePath", app_path);
          launchRequest(WDATA);
        }
      }

      final String apkPath = FileUtil.getApkPath(activity, this.packageName);
      // appInfo may be null. Every row fed from it is then skipped below, and so are the SDK,
      // property and installer lines.
      final AppInfo2 appInfo = FileUtil.parseApkInfo(apkPath);

      final LayoutInflater inflater = LayoutInflater.from(activity);

      final View view = inflater.inflate(R.layout.dialog_fragment_app_property, null, false);

      // every view of the layout is required; a missing one fails with its resource name
      final TextView appName = (TextView) requireView(view, R.id.app_name);
      final TextView appVersionCode = (TextView) requireView(view, R.id.app_version_code);
      final TextView appVersionName = (TextView) requireView(view, R.id.app_version_name);
      final AppCompatButton mAppCompatButton = (AppCompatButton) requireView(view, R.id.copyApk);
      final AppCompatEditText locationTextView =
          (AppCompatEditText) requireView(view, R.id.fileLocationPath);
      final AppCompatEditText sizeTextView = (AppCompatEditText) requireView(view, R.id.fileSize);
      final TextView view1 = (TextView) requireView(view, R.id.filetype);
      final AppCompatEditText infoTextView = (AppCompatEditText) requireView(view, R.id.info);
      final AppCompatEditText installerTextView =
          (AppCompatEditText) requireView(view, R.id.installer);
      final AppCompatEditText textView = (AppCompatEditText) requireView(view, R.id.lastModified);
      final AppCompatEditText packageNameTextView =
          (AppCompatEditText) requireView(view, R.id.packagename);
      final TableRow tableRow1 = (TableRow) requireView(view, R.id.tableRow1);
      final TableRow imageView2 = (TableRow) requireView(view, R.id.tableRow2);
      final TableRow imageView3 = (TableRow) requireView(view, R.id.tableRow3);
      final TableRow row_size = (TableRow) requireView(view, R.id.tableRow4);
      final TableRow mTableRow = (TableRow) requireView(view, R.id.tableRow5);
      final TableRow imageView = (TableRow) requireView(view, R.id.tableRow6);
      final TableRow imageView1 = (TableRow) requireView(view, R.id.tableRowName);
      final TableRow imageView5 = (TableRow) requireView(view, R.id.tableRowSource);
      final TableRow imageView6 = (TableRow) requireView(view, R.id.tableRowVersionCode);
      final TableRow imageView7 = (TableRow) requireView(view, R.id.tableRowVersionName);
      final AppCompatEditText textView2 = (AppCompatEditText) requireView(view, R.id.tvName);
      final AppCompatEditText textView3 = (AppCompatEditText) requireView(view, R.id.tvType);
      final AppCompatEditText textView4 =
          (AppCompatEditText) requireView(view, R.id.tvVersionCode);
      final AppCompatEditText versionNameTextView =
          (AppCompatEditText) requireView(view, R.id.tvVersionName);
      // The layout's root itself must be a ScrollView; a different root type fails here with
      // ClassCastException.
      final ScrollView imageView4 = (ScrollView) view;

      // A null or empty category hides its row instead of showing a blank field.
      if (!TextUtils.isEmpty(category)) {
        tableRow1.setVisibility(View.VISIBLE);
        textView3.setText(category);
      } else {
        tableRow1.setVisibility(View.GONE);
      }

      textView2.setText(name);

      final StringBuffer buffer = new StringBuffer();

      if (appInfo != null) {
        imageView7.setVisibility(View.VISIBLE);
        versionNameTextView.setText(appInfo.versionName);

        imageView6.setVisibility(View.VISIBLE);
        textView4.setText(appInfo.versionCode);
        app_size_long = appInfo.fileSize;
        created_time_long = appInfo.lastModified;

        // Each SDK level starts at 2 and stays there if the string is null or not a number, since
        // Integer.parseInt throws NumberFormatException then. Only levels above 2 are printed, so
        // 2 or lower never shows. Example: minSdkVersion "21" gives the line minSdkVersion:21
        // followed by the name AndroidVersion returns for 21 in parentheses.
        int minSdk = 2;
        try {
          minSdk = Integer.parseInt(appInfo.minSdkVersion);
        } catch (NumberFormatException e) {
          e.printStackTrace();
        } catch (Throwable e) {
          e.printStackTrace();
        }

        int targetSdkVersion = 2;
        try {
          targetSdkVersion = Integer.parseInt(appInfo.targetSdkVersion);
        } catch (NumberFormatException e) {
          e.printStackTrace();
        } catch (Throwable e) {
          e.printStackTrace();
        }

        int maxSdkVersion = 2;
        try {
          maxSdkVersion = Integer.parseInt(appInfo.maxSdkVersion);
        } catch (NumberFormatException e) {
          e.printStackTrace();
        } catch (Throwable e) {
          e.printStackTrace();
        }

        String minAndroidName = AndroidVersion.getVersionName(minSdk);
        String targetAndroidName = AndroidVersion.getVersionName(targetSdkVersion);

        // Lines are appended in a fixed order: target, min, max, then the property text and the
        // installer, each ending in a newline.
        if (targetSdkVersion > 2) {
          buffer.append("targetSdkVersion:" + targetSdkVersion + "(" + targetAndroidName + ")");
          buffer.append('\n');
        }

        if (minSdk > 2) {
          buffer.append("minSdkVersion:" + minSdk + "(" + minAndroidName + ")");
          buffer.append('\n');
        }

        if (maxSdkVersion > 2) {
          final String maxAndroidName = AndroidVersion.getVersionName(maxSdkVersion);

          buffer.append(
              new StringBuilder()
                  .append("maxSdkVersion:")
                  .append(maxSdkVersion)
                  .append("(")
                  .append(maxAndroidName)
                  .append(")")
                  .toString());
          buffer.append('\n');
        }

        // The property argument is added only when the APK was parsed, because this check sits
        // inside the appInfo branch.
        if (!TextUtils.isEmpty(property)) {
          buffer.append(property);
          buffer.append('\n');
        }

        final String installerPackageName =
            activity.getPackageManager().getInstallerPackageName(this.packageName);
        // A null or empty installer adds no line. When ByteUtil.getAppLabel gives no label for the
        // installer, the raw installer package name is shown instead.
        if (!TextUtils.isEmpty(installerPackageName)) {
          name1 = ByteUtil.getAppLabel(activity, installerPackageName);
          buffer.append(
              "Install from:"
                  + (TextUtils.isEmpty(name1)
                      ? installerPackageName
                      : name1 + "(" + installerPackageName + ")"));
          buffer.append('\n');
        }
      }

      infoTextView.setText(buffer.toString());
      packageNameTextView.setText(this.packageName);

      //display file location

      String location = apkPath;
      // The location argument takes precedence over the resolved APK path, and the copy button
      // below acts on whichever one was chosen.
      if (path != null) {
        location = path;
      }

      // Hiding the copy button when the location does not exist keeps CopyApkClickListener from
      // being given a missing path.
      if (ByteWiper.exists(location)) {
        mAppCompatButton.setOnClickListener(
            new CopyApkClickListener(this, location));
      } else {
        mAppCompatButton.setVisibility(View.GONE);
      }

      locationTextView.setText(location);

      //File size

      if (app_size_long > 0) {
        // The parsed size, formatted by ByteWiper.formatSize, is preferred and the key_file_length
        // string is the fallback; with neither, the row is hidden. A parsed size of 0 counts as
        // missing.
        row_size.setVisibility(View.VISIBLE);
        sizeTextView.setText(ByteWiper.formatSize(app_size_long));
      } else if (!TextUtils.isEmpty(fileSize)) {
        row_size.setVisibility(View.VISIBLE);
        sizeTextView.setText(fileSize);
      } else {
        row_size.setVisibility(View.GONE);
      }

      //Modified time

      if (created_time_long > 0) {
        // Same order as size: the parsed lastModified formatted as yyyy-MM-dd HH:mm:ss comes
        // first, then the key_lastModifiedTime string, otherwise the row is hidden.
        mTableRow.setVisibility(View.VISIBLE);
        final Context context = getContext();
        final Long time = created_time_long;
        final int dateStyle = DateConfig.style;
        textView.setText(ByteWiper.formatDate(context, time, "yyyy-MM-dd HH:mm:ss"));
      } else if (!TextUtils.isEmpty(app_создан_д)) {
        mTableRow.setVisibility(View.VISIBLE);
        textView.setText(app_создан_д);
      } else {
        mTableRow.setVisibility(View.GONE);
      }

      // Builds the dialog with the RoundShapeTheme style, the inspector_title text and an OK
      // button handled by DismissListener.
      final DialogBuilder builder =
          new DialogBuilder(activity, R.style.RoundShapeTheme);

      final androidx.appcompat.app.j_2 alert = builder.params;
      alert.c = R.drawable.ic_info;
      builder.setTitle(R.string.inspector_title);
      alert.u = imageView4;
      builder.setPositiveButton(R.string.ok, new DismissListener(25));

      final androidx.appcompat.app.o_2 dialog = builder.create();
      ByteUtil.setupDialog(dialog, 5, true);
      return dialog;
    }

    return super.onCreateDialog(state);
  }

  /** Looks up a child view of the layout and fails with its resource name when it is absent. */
  private static View requireView(final View root, final int id) {
    final View child = ViewUtils.findChild(root, id);
    if (child == null) {
      // getResourceName turns the id into its package:type/entry name, so the exception says which
      // view is missing.
      final String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return child;
  }

  @Override
  public final void onRequestSucceeded(final Request request, final Bundle data) {
  }

  @Override
  public final void onRequestFailed(final Request request, final Bundle data, final int errorCode) {
  }
}
