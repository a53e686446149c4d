/*
 * Builds an information dialog for an installed package from fragment arguments and from the APK
 * found at the package's source directory. onCreateDialog reads the arguments, resolves the APK
 * path through FileUtil and parses it into a FileEntry. It then inflates a layout and checks each
 * required view in a fixed order. It fills in name, type, versions, SDK levels, installer,
 * location, size and modification time, hiding rows that have no data. The copy button passes this
 * fragment and the resolved path to SaveAsClickListener, which reads packageName from here.
 * Without an attached activity, the superclass dialog is returned.
 */
package app.applist;

import dramerex.qg_2;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.o_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.alertdialog.AlertDialogBuilder;
import app.apkinfo.FileEntry;
import app.core.FileActions;
import app.dialog.DismissClickListener;
import app.support5.ViewFinder;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

public class AppPropertyDialogFragment extends RequestDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set from the "pkg" argument in onCreateDialog and null when that argument is absent. It
     * feeds the APK path lookup and the installer lookup. SaveAsClickListener also reads it for
     * the label, the version code and the suggested file name.
     */
    public String packageName = null;

    /**
     * pkg is stored only when non-null, so a null pkg reads back as null. This factory does not
     * set filePath or the key_* arguments, so for dialogs built through it those read as null and
     * their fallbacks stay unused.
     */
    public static AppPropertyDialogFragment newInstance(String pkg, String name, String category, String property, long versionCode) {
        AppPropertyDialogFragment appPropertyDialogFragment = new AppPropertyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putLong("versionCode", versionCode);
        bundle.putString("property", property);
        bundle.putString("category", category);
        if (pkg != null) {
            bundle.putString("pkg", pkg);
        }
        appPropertyDialogFragment.setArguments(bundle);
        return appPropertyDialogFragment;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BaseBundle arguments = getArguments();
            String name;
            String category;
            String property;
            String locationPath;
            String lastModifiedStr;
            String fileLengthStr;
            if (arguments != null) {
                property = arguments.getString("property");
                category = arguments.getString("category");
                name = arguments.getString("name");
                arguments.getLong("versionCode", -1L);
                String filePath = arguments.getString("filePath");
                // packageName must be assigned here, before the source-dir lookup below, because
                // that lookup reads the field.
                this.packageName = arguments.getString("pkg");
                lastModifiedStr = arguments.getString("key_lastModifiedTime");
                fileLengthStr = arguments.getString("key_file_length");
                locationPath = arguments.getString("key_file_location_path");
                // Only when a filePath argument is present is a Request of type 115 sent carrying
                // it. The two request callbacks in this class take no action on the result.
                if (filePath != null) {
                    Request request = new Request(115);
                    request.putString("filePath", filePath);
                    sendRequest(request);
                }
            } else {
                // With no arguments, every string stays null. The type row is then hidden, the
                // name view gets null text, and the size and date rows depend only on the parsed
                // APK.
                category = null;
                locationPath = null;
                property = null;
                name = null;
                lastModifiedStr = null;
                fileLengthStr = null;
            }
            // The APK path comes from packageName. If loadFileEntry gives null, no versions or SDK
            // lines are shown, and size and date fall back to the string arguments.
            String apkSourceDir = FileUtil.getApkSourceDir(activity, this.packageName);
            FileEntry fileEntry = FileUtil.loadFileEntry(apkSourceDir);
            View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_fragment_app_property, null, false);
            // Id of the view that is checked next; reported if that view is missing
            int missingId = R.id.app_name;
            // Each nested lookup first stores the id it is about to check, so when a view is
            // absent, missingId names exactly that view. For example, if the layout lacks
            // fileSize, the chain stops with missingId equal to R.id.fileSize, and the error below
            // names that resource. Only when all lookups succeed is the dialog returned from the
            // innermost block.
            if ((TextView) ViewFinder.find(inflate, missingId) != null) {
                missingId = R.id.app_version_code;
                if ((TextView) ViewFinder.find(inflate, missingId) != null) {
                    missingId = R.id.app_version_name;
                    if ((TextView) ViewFinder.find(inflate, missingId) != null) {
                        missingId = R.id.copyApk;
                        View copyApkButton = (AppCompatButton) ViewFinder.find(inflate, missingId);
                        if (copyApkButton != null) {
                            missingId = R.id.fileLocationPath;
                            TextView locationView = (AppCompatEditText) ViewFinder.find(inflate, missingId);
                            if (locationView != null) {
                                missingId = R.id.fileSize;
                                TextView sizeView = (AppCompatEditText) ViewFinder.find(inflate, missingId);
                                if (sizeView != null) {
                                    missingId = R.id.filetype;
                                    if ((TextView) ViewFinder.find(inflate, missingId) != null) {
                                        missingId = R.id.info;
                                        TextView infoView = (AppCompatEditText) ViewFinder.find(inflate, missingId);
                                        if (infoView != null) {
                                            missingId = R.id.installer;
                                            if ((AppCompatEditText) ViewFinder.find(inflate, missingId) != null) {
                                                missingId = R.id.lastModified;
                                                TextView lastModifiedView = (AppCompatEditText) ViewFinder.find(inflate, missingId);
                                                if (lastModifiedView != null) {
                                                    missingId = R.id.packagename;
                                                    TextView packageNameView = (AppCompatEditText) ViewFinder.find(inflate, missingId);
                                                    if (packageNameView != null) {
                                                        missingId = R.id.tableRow1;
                                                        View tableRow1 = (TableRow) ViewFinder.find(inflate, missingId);
                                                        if (tableRow1 != null) {
                                                            missingId = R.id.tableRow2;
                                                            if ((TableRow) ViewFinder.find(inflate, missingId) != null) {
                                                                missingId = R.id.tableRow3;
                                                                if ((TableRow) ViewFinder.find(inflate, missingId) != null) {
                                                                    missingId = R.id.tableRow4;
                                                                    View tableRow4 = (TableRow) ViewFinder.find(inflate, missingId);
                                                                    if (tableRow4 != null) {
                                                                        missingId = R.id.tableRow5;
                                                                        View tableRow5 = (TableRow) ViewFinder.find(inflate, missingId);
                                                                        if (tableRow5 != null) {
                                                                            missingId = R.id.tableRow6;
                                                                            if ((TableRow) ViewFinder.find(inflate, missingId) != null) {
                                                                                missingId = R.id.tableRowName;
                                                                                if ((TableRow) ViewFinder.find(inflate, missingId) != null) {
                                                                                    missingId = R.id.tableRowSource;
                                                                                    if ((TableRow) ViewFinder.find(inflate, missingId) != null) {
                                                                                        missingId = R.id.tableRowVersionCode;
                                                                                        View tableRowVersionCode = (TableRow) ViewFinder.find(inflate, missingId);
                                                                                        if (tableRowVersionCode != null) {
                                                                                            missingId = R.id.tableRowVersionName;
                                                                                            View tableRowVersionName = (TableRow) ViewFinder.find(inflate, missingId);
                                                                                            if (tableRowVersionName != null) {
                                                                                                missingId = R.id.tvName;
                                                                                                TextView tvName = (AppCompatEditText) ViewFinder.find(inflate, missingId);
                                                                                                if (tvName != null) {
                                                                                                    missingId = R.id.tvType;
                                                                                                    TextView tvType = (AppCompatEditText) ViewFinder.find(inflate, missingId);
                                                                                                    if (tvType != null) {
                                                                                                        missingId = R.id.tvVersionCode;
                                                                                                        TextView tvVersionCode = (AppCompatEditText) ViewFinder.find(inflate, missingId);
                                                                                                        if (tvVersionCode != null) {
                                                                                                            missingId = R.id.tvVersionName;
                                                                                                            TextView tvVersionName = (AppCompatEditText) ViewFinder.find(inflate, missingId);
                                                                                                            if (tvVersionName != null) {
                                                                                                                // The layout's root must itself be a ScrollView, or
                                                                                                                // this cast throws ClassCastException.
                                                                                                                ScrollView scrollView = (ScrollView) inflate;
                                                                                                                // 8 and 0 are View.GONE and View.VISIBLE. An empty
                                                                                                                // or null category removes the type row entirely
                                                                                                                // rather than showing a blank value.
                                                                                                                if (TextUtils.isEmpty(category)) {
                                                                                                                    tableRow1.setVisibility(8);
                                                                                                                } else {
                                                                                                                    tableRow1.setVisibility(0);
                                                                                                                    tvType.setText(category);
                                                                                                                }
                                                                                                                tvName.setText(name);
                                                                                                                // Lines are added in a fixed order:
                                                                                                                // targetSdkVersion, minSdkVersion, maxSdkVersion,
                                                                                                                // the property text, then the installer. Each line
                                                                                                                // ends with a newline.
                                                                                                                StringBuffer stringBuffer = new StringBuffer();
                                                                                                                long size;
                                                                                                                long lastModified;
                                                                                                                if (fileEntry != null) {
                                                                                                                    // The version rows are made visible only here.
                                                                                                                    // Without a FileEntry, they keep whatever visibility
                                                                                                                    // the layout gives them.
                                                                                                                    tableRowVersionName.setVisibility(0);
                                                                                                                    tvVersionName.setText(fileEntry.versionName);
                                                                                                                    tableRowVersionCode.setVisibility(0);
                                                                                                                    tvVersionCode.setText(fileEntry.versionCode);
                                                                                                                    size = fileEntry.size;
                                                                                                                    lastModified = fileEntry.lastModified;
                                                                                                                    String minSdkStr = fileEntry.minSdkVersion;
                                                                                                                    int minSdk;
                                                                                                                    // A missing or non-numeric minSdkVersion falls back
                                                                                                                    // to 2. parseInt on null also throws
                                                                                                                    // NumberFormatException, so a null string takes this
                                                                                                                    // path too.
                                                                                                                    try {
                                                                                                                        minSdk = Integer.parseInt(minSdkStr);
                                                                                                                    } catch (NumberFormatException e) {
                                                                                                                        e.printStackTrace();
                                                                                                                        minSdk = 2;
                                                                                                                    } catch (Throwable th) {
                                                                                                                        th.printStackTrace();
                                                                                                                        minSdk = 2;
                                                                                                                    }
                                                                                                                    String targetSdkStr = fileEntry.targetSdkVersion;
                                                                                                                    int targetSdk;
                                                                                                                    try {
                                                                                                                        // Same fallback as minSdk: an unparsable
                                                                                                                        // targetSdkVersion becomes 2.
                                                                                                                        targetSdk = Integer.parseInt(targetSdkStr);
                                                                                                                    } catch (NumberFormatException e2) {
                                                                                                                        e2.printStackTrace();
                                                                                                                        targetSdk = 2;
                                                                                                                    } catch (Throwable th2) {
                                                                                                                        th2.printStackTrace();
                                                                                                                        targetSdk = 2;
                                                                                                                    }
                                                                                                                    String maxSdkStr = fileEntry.maxSdkVersion;
                                                                                                                    int maxSdk;
                                                                                                                    try {
                                                                                                                        // Same fallback for maxSdkVersion, which is often
                                                                                                                        // absent from APKs and then becomes 2 here.
                                                                                                                        maxSdk = Integer.parseInt(maxSdkStr);
                                                                                                                    } catch (NumberFormatException e3) {
                                                                                                                        e3.printStackTrace();
                                                                                                                        maxSdk = 2;
                                                                                                                    } catch (Throwable th3) {
                                                                                                                        th3.printStackTrace();
                                                                                                                        maxSdk = 2;
                                                                                                                    }
                                                                                                                    String minSdkName = DeviceUtils.getAndroidVersionName(minSdk);
                                                                                                                    String targetSdkName = DeviceUtils.getAndroidVersionName(targetSdk);
                                                                                                                    // The fallback value 2 fails the "> 2" test, so an
                                                                                                                    // unparsable level simply produces no line. For
                                                                                                                    // example, targetSdk 33 adds "targetSdkVersion:33("
                                                                                                                    // plus the version name from DeviceUtils plus ")",
                                                                                                                    // while a failed parse adds nothing.
                                                                                                                    if (targetSdk > 2) {
                                                                                                                        stringBuffer.append("targetSdkVersion:" + targetSdk + "(" + targetSdkName + ")");
                                                                                                                        stringBuffer.append('\n');
                                                                                                                    }
                                                                                                                    if (minSdk > 2) {
                                                                                                                        stringBuffer.append("minSdkVersion:" + minSdk + "(" + minSdkName + ")");
                                                                                                                        stringBuffer.append('\n');
                                                                                                                    }
                                                                                                                    if (maxSdk > 2) {
                                                                                                                        // The max line is started by qg_2.i with the level
                                                                                                                        // and the two text pieces. The version name and a
                                                                                                                        // closing bracket are then appended before the
                                                                                                                        // result is converted to a string.
                                                                                                                        stringBuffer.append(qg_2.i(maxSdk, "maxSdkVersion:", "(").append(DeviceUtils.getAndroidVersionName(maxSdk)).append(")").toString());
                                                                                                                        stringBuffer.append('\n');
                                                                                                                    }
                                                                                                                    // The caller-supplied property text is copied
                                                                                                                    // verbatim as its own line, and only when non-empty.
                                                                                                                    if (!TextUtils.isEmpty(property)) {
                                                                                                                        stringBuffer.append(property);
                                                                                                                        stringBuffer.append('\n');
                                                                                                                    }
                                                                                                                    // The installer is looked up for packageName. An
                                                                                                                    // empty or null result leaves the installer line out
                                                                                                                    // entirely.
                                                                                                                    String installerPackageName = activity.getPackageManager().getInstallerPackageName(this.packageName);
                                                                                                                    // The installer label is followed by its package
                                                                                                                    // name in brackets, e.g. label Store and package
                                                                                                                    // com.s give Install from:Store(com.s). Without a
                                                                                                                    // label, only the package name follows the prefix.
                                                                                                                    if (!TextUtils.isEmpty(installerPackageName)) {
                                                                                                                        CharSequence installerLabel = AppUtils2.getAppLabel(activity, installerPackageName);
                                                                                                                        stringBuffer.append("Install from:" + (!TextUtils.isEmpty(installerLabel) ? installerLabel + "(" + installerPackageName + ")" : installerPackageName));
                                                                                                                        stringBuffer.append('\n');
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // Without a FileEntry, zero size and time route the
                                                                                                                    // size and date rows to their string-argument
                                                                                                                    // fallbacks below.
                                                                                                                    size = 0L;
                                                                                                                    lastModified = 0L;
                                                                                                                }
                                                                                                                // The info view is always set, to an empty string
                                                                                                                // when no lines were collected.
                                                                                                                infoView.setText(stringBuffer.toString());
                                                                                                                packageNameView.setText(this.packageName);
                                                                                                                // A key_file_location_path argument overrides the
                                                                                                                // resolved source dir. The override drives both the
                                                                                                                // shown location and the copy target.
                                                                                                                if (locationPath != null) {
                                                                                                                    apkSourceDir = locationPath;
                                                                                                                }
                                                                                                                // The copy button is wired only when FileActions
                                                                                                                // reports the path as readable. Otherwise the button
                                                                                                                // is removed from the layout.
                                                                                                                if (FileActions.isReadablePath(apkSourceDir)) {
                                                                                                                    copyApkButton.setOnClickListener(new SaveAsClickListener(this, apkSourceDir));
                                                                                                                } else {
                                                                                                                    copyApkButton.setVisibility(8);
                                                                                                                }
                                                                                                                locationView.setText(apkSourceDir);
                                                                                                                // Size precedence: a positive FileEntry size is
                                                                                                                // formatted by FileActions, then a non-empty
                                                                                                                // key_file_length string is shown verbatim, and
                                                                                                                // otherwise the row is hidden. For example, size 0
                                                                                                                // with fileLengthStr "12 MB" shows "12 MB".
                                                                                                                if (size > 0L) {
                                                                                                                    tableRow4.setVisibility(0);
                                                                                                                    sizeView.setText(FileActions.formatFileSize(size));
                                                                                                                } else if (!TextUtils.isEmpty(fileLengthStr)) {
                                                                                                                    tableRow4.setVisibility(0);
                                                                                                                    sizeView.setText(fileLengthStr);
                                                                                                                } else {
                                                                                                                    tableRow4.setVisibility(8);
                                                                                                                }
                                                                                                                // Modification time follows the same precedence. A
                                                                                                                // positive timestamp is formatted with the
                                                                                                                // fragment's context, then the key_lastModifiedTime
                                                                                                                // string is used, and otherwise the row is hidden.
                                                                                                                if (lastModified > 0L) {
                                                                                                                    tableRow5.setVisibility(0);
                                                                                                                    Context context = getContext();
                                                                                                                    Long lastModifiedTime = lastModified;
                                                                                                                    int ZERO = AppUtils.ZERO;
                                                                                                                    lastModifiedView.setText(FileActions.formatDate(context, lastModifiedTime));
                                                                                                                } else if (!TextUtils.isEmpty(lastModifiedStr)) {
                                                                                                                    tableRow5.setVisibility(0);
                                                                                                                    lastModifiedView.setText(lastModifiedStr);
                                                                                                                } else {
                                                                                                                    tableRow5.setVisibility(8);
                                                                                                                }
                                                                                                                // The dialog uses the RoundShapeTheme style.
                                                                                                                // params.c receives the info drawable and params.u
                                                                                                                // receives the inflated scroll view before the title
                                                                                                                // and OK button are added.
                                                                                                                AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.RoundShapeTheme);
                                                                                                                j_2 params = builder.params;
                                                                                                                params.c = R.drawable.ic_info;
                                                                                                                builder.setTitle(R.string.inspector_title);
                                                                                                                params.u = scrollView;
                                                                                                                builder.setPositiveButton(R.string.ok, new DismissClickListener(25));
                                                                                                                o_2 dialog = builder.create();
                                                                                                                // The built dialog goes through
                                                                                                                // AppUtils2.setDialogBlur with 5 and true before it
                                                                                                                // is returned.
                                                                                                                AppUtils2.setDialogBlur(dialog, 5, true);
                                                                                                                return dialog;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup in the chain found nothing. The exception text ends with
            // the full resource name of the id held in missingId.
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Without an attached activity, none of the steps above run.
        return super.onCreateDialog(bundle);
    }

    @Override
    public final void onRequestError(Request request, Bundle bundle, int i) {
    }

    @Override
    public final void onRequestSuccess(Request request, Bundle bundle) {
    }
}
