/*
 * One small class stands in for several callback interfaces, and the type code and target chosen
 * at construction decide what each method does. accept casts the target to the callback kind fixed
 * for that type and forwards the value. apply either forwards to a ResultCallback or loads a
 * square EXIF thumbnail, and invoke folds a ChainTask's deltas into a StatsRecord. iterator,
 * onClick and perform use the target as a character filter, a remote item for an FTP login dialog,
 * or a DrawerLayout, and a target of the wrong class fails with ClassCastException.
 */
package app.ui;

import com.tellevo.file.R;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import actions.NoOpActions;
import app.dispatch.ActionCallback;
import app.tasks.FileSaveFunction;
import chain.ChainTask;
import cn.talbetor.greendao.RemoteItem;

import com.tellevo.file.SwitchCallback;
import com.tellevo.file.file.FileTransportTask;
import com.google.android.material.textfield.TextInputLayout;

import commands.ViewCommand;
import dialogs.Dialog2;
import dialogs.DialogButtonType;
import dialogs.DialogListener;
import events.ListenerEvent;
import exif.ExifReader;
import ftp.TempFtpLoginDialogUtil;
import app.functions.ValueConsumer;
import functions.ValueFunction;
import handlers.ItemHandler;
import mainthread.MainThreadScheduler;
import observers.CallbackObserver;
import operators.CompletableCreate;
import operators.MappedSource;
import reactive.AsyncSource;
import schedulers.Schedulers;
import base.CharFilter;
import split.FilterSplitIterator;
import base.SplitStrategy;
import stats.StatsRecord;
import stats.StatsSource;

import java.io.IOException;
import java.util.Iterator;

public final class DispatchCallback implements ValueConsumer, DialogListener, ValueFunction, ListenerEvent, ViewCommand, SplitStrategy {
    /**
     * Selects the branch in accept and apply; the second constructor fixes it at 20.
     */
    public final int type;
    public final Object target;

    /**
     * The caller must pair type with a target of the class that the matching branch casts to.
     */
    public DispatchCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        // Codes with no case of their own, such as 6 or 8, fall to the default branch and are
        // treated as ActionCallback.
        switch (i) {
            case 0:
                ((ActionCallback) obj2).invoke(obj);
                return;
            case 1:
                ((ResultCallback) obj2).invoke(obj);
                return;
            case 2:
                ((SwitchCallback) obj2).invoke(obj);
                return;
            case 3:
                ((ResultCallback) obj2).invoke(obj);
                return;
            case 4:
                ((ActionCallback) obj2).invoke(obj);
                return;
            case 5:
                ((ResultCallback) obj2).invoke(obj);
                return;
            case 7:
                ((ResultCallback) obj2).invoke(obj);
                return;
            case 9:
                ((FileSaveFunction) obj2).invoke(obj);
                return;
            case 10:
                ((ResultCallback) obj2).invoke(obj);
                return;
            case 11:
                ((EventCallback) obj2).invoke(obj);
                return;
            case 12:
                ((ResultCallback) obj2).invoke(obj);
                return;
            case 13:
                ((EventCallback) obj2).invoke(obj);
                return;
            case 14:
                ((EventCallback) obj2).invoke(obj);
                return;
            case 15:
                ((ResultCallback) obj2).invoke(obj);
                return;
            case 16:
                ((ActionCallback) obj2).invoke(obj);
                return;
            case 17:
                ((ResultCallback) obj2).invoke(obj);
                return;
            case 24:
                ((ItemHandler) obj2).invoke(obj);
                return;
            case 25:
                ((ItemHandler) obj2).invoke(obj);
                return;
            case 26:
                ((ActionCallback) obj2).invoke(obj);
                return;
            case 27:
                ((ResultCallback) obj2).invoke(obj);
                return;
            default:
                ((ActionCallback) obj2).invoke(obj);
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Both totals grow by the task's deltas, so calling this twice for the same record adds
        // them twice.
        ChainTask chainTask = (ChainTask) this.target;
        StatsRecord statsRecord = (StatsRecord) obj;
        statsRecord.firstTotal += chainTask.firstDelta;
        statsRecord.secondTotal += chainTask.secondDelta;
    }

    @Override
    public Object apply(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 8:
                // Type 8 returns the callback result as a String; any other type runs the
                // thumbnail branch and expects a file path.
                return (String) ((ResultCallback) obj2).invoke(obj);
            default: {
                // Reads the EXIF thumbnail of the file and crops it to a centred square.
                String path = (String) obj;
                Bitmap bitmap = null;
                ExifReader exifReader;
                // Any failure to open the file, checked or not, leaves exifReader null, which
                // leads to the error log below and a null result.
                try {
                    exifReader = new ExifReader(path);
                } catch (IOException e) {
                    e.printStackTrace();
                    exifReader = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    exifReader = null;
                } catch (Throwable e) {
                    e.printStackTrace();
                    exifReader = null;
                }
                if (exifReader != null) {
                    byte[] thumbnail = exifReader.getThumbnail();
                    Bitmap decoded;
                    // A missing or empty thumbnail gives a null bitmap without any decode attempt.
                    if (thumbnail != null && thumbnail.length > 0) {
                        try {
                            decoded = BitmapFactory.decodeByteArray(thumbnail, 0, thumbnail.length);
                        } catch (Exception e) {
                            e.printStackTrace();
                            decoded = null;
                        }
                    } else {
                        decoded = null;
                    }
                    if (decoded != null) {
                        int width = decoded.getWidth();
                        int height = decoded.getHeight();
                        // Square images keep the decoded bitmap as it is; the width*height > 0
                        // test also keeps zero-size results uncropped.
                        if (width != height && width * height > 0) {
                            try {
                                if (width >= height) {
                                    // Crops the middle of a wide image: for 160x120 the x offset
                                    // is (160-120)/2 = 20 and the crop is 120x120.
                                    bitmap = Bitmap.createBitmap(decoded, (width - height) / 2, 0, height, height);
                                } else {
                                    // For a tall 120x160 image the y offset is (160-120)/2 = 20,
                                    // giving the same 120x120 square.
                                    bitmap = Bitmap.createBitmap(decoded, 0, (height - width) / 2, width, width);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // If cropping threw, the uncropped decode is returned instead.
                            if (bitmap == null) {
                                bitmap = decoded;
                            }
                        } else {
                            bitmap = decoded;
                        }
                    } else {
                        bitmap = decoded;
                    }
                    // Free the uncropped source once a separate cropped copy exists.
                    if (bitmap == null) {
                        bitmap = decoded;
                    } else if (decoded != null && decoded != bitmap && !decoded.isRecycled()) {
                        decoded.recycle();
                    }
                } else {
                    Log.e("MediaThumbLoader", "ExifInterface error");
                }
                return bitmap;
            }
        }
    }

    /**
     * Fixes type at 20 and keeps the task, whose deltas invoke adds to each StatsRecord.
     */
    public DispatchCallback(StatsSource statsSource, ChainTask chainTask) {
        this.type = 20;
        this.target = chainTask;
    }

    @Override
    public Iterator split(androidx.media3.session.m_2 splitter, CharSequence charSequence) {
        // The splitter and text pass straight to FilterSplitIterator, which receives the target as
        // its CharFilter.
        CharFilter charFilter = (CharFilter) this.target;
        return new FilterSplitIterator(splitter, charSequence, charFilter);
    }

    @Override
    public void onClick(Dialog2 dialog, DialogButtonType buttonType) {
        // The input views are read from static fields of TempFtpLoginDialogUtil, so they must be
        // set there before a button is clicked.
        RemoteItem cloudItem = (RemoteItem) this.target;
        String username;
        String password;
        // An anonymous login passes a null user name and password to the task.
        if (TempFtpLoginDialogUtil.anonymousCheck.isChecked()) {
            username = null;
            password = null;
        } else {
            username = TempFtpLoginDialogUtil.userField.getText().toString();
            password = TempFtpLoginDialogUtil.passwordField.getText().toString();
        }
        String address = TempFtpLoginDialogUtil.addressField.getText().toString();
        // An empty address puts an error on the address layout and moves focus to its field, and
        // no connection starts; if the layout is null the click just returns.
        if (TextUtils.isEmpty(address)) {
            TextInputLayout textInputLayout = TempFtpLoginDialogUtil.addressLayout;
            if (textInputLayout == null) {
                return;
            }
            textInputLayout.setError("Please input address");
            textInputLayout.getEditText().setFocusable(true);
            textInputLayout.getEditText().setFocusableInTouchMode(true);
            textInputLayout.getEditText().requestFocus();
            return;
        }
        if (address.startsWith("ftp://")) {
            address = address.substring(6, address.length());
        } else if (R.id.ftps != TempFtpLoginDialogUtil.protocolGroup.getCheckedRadioButtonId()) {
            TempFtpLoginDialogUtil.protocolGroup.getCheckedRadioButtonId();
        }
        Log.e("TempFtpLoginDialogUtil", "userInput: " + address);
        // Split "host/path" into the host and a path ending with "/".
        String host = address;
        String path = "/";
        // Splits at the first "/": "srv/pub/docs" gives host "srv" and path "/pub/docs", which
        // gains a trailing "/" below; an address with no "/" keeps path "/".
        if (address.contains("/")) {
            host = address.substring(0, address.indexOf("/"));
            path = address.substring(address.indexOf("/"), address.length());
        }
        String ftpHelpPath = path;
        if (!TextUtils.isEmpty(ftpHelpPath) && !ftpHelpPath.endsWith("/")) {
            ftpHelpPath = ftpHelpPath + "/";
        }
        Log.e("TempFtpLoginDialogUtil", "ip: " + host + "  path:" + ftpHelpPath);
        FileTransportTask fileTransportTask = new FileTransportTask();
        fileTransportTask.configure(username, password, host, ftpHelpPath, null);
        // The task runs on SchedulerPool.BACKGROUND and its outcome arrives on the main thread.
        // There FtpLoginResultHandler receives the credentials, host, path and dialog, and
        // IndexedCallback(3) takes errors.
        CompletableCreate created = AsyncSource.create(fileTransportTask);
        IndexedCallback mapper = new IndexedCallback(2);
        AsyncSource source = new MappedSource(created, mapper, 2).subscribeOn(Schedulers.BACKGROUND).observeOn(MainThreadScheduler.get());
        FtpLoginResultHandler resultHandler = new FtpLoginResultHandler(cloudItem, fileTransportTask, username, password, host, ftpHelpPath, dialog);
        IndexedCallback errorHandler = new IndexedCallback(3);
        source.subscribe(new CallbackObserver(resultHandler, errorHandler, NoOpActions.EMPTY));
    }

    @Override
    public boolean perform(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        if (!drawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            return false;
        }
        drawerLayout.closeDrawer(view, true);
        return true;
    }
}
