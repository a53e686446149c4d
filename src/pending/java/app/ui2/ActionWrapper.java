/*
 * Implements several callback interfaces in one class and routes each call to a wrapped target
 * according to an integer kind fixed at construction. accept forwards its argument to a dispatcher
 * chosen by kind. apply either forwards (kind 6) or reads thumbnail bytes from the file at the
 * given path and crops the image to a centered square. The remaining methods build a splitting
 * iterator, validate a temporary FTP login and start a connection test, add counts, or close a
 * drawer. The creator must pair each kind with the matching target type, or the first call fails
 * with a ClassCastException.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.audio.LoadCallback;
import app.split.ActionDispatcher;
import app.editor.FileSaveCallback;
import ftp.TempFtpLoginDialogUtil;
import app.dispatch2.LambdaDispatcher;

import cn.talbetor.greendao.RemoteItem;

import com.tellevo.file.R;
import com.tellevo.file.file.FtpFile;
import com.tellevo.file.fragment.TransferSendFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Iterator;

public final class ActionWrapper implements io.reactivex.functions.Consumer<Object>, m8.j_2, io.reactivex.functions.Function<Object, Object>, androidx.media3.common.util.ListenerSet.Event<Object>, v0.m_2, mm.a0_2, nm.k2_2 {
    /**
     * kind selects the branch in accept and apply, and target is cast to whatever type that branch
     * expects.
     */
    public final int kind; public final Object target;
    public ActionWrapper(int kind, Object target) { this.kind = kind; this.target = target; }
    
    /**
     * Ignores the first argument and applies the target function to the second; every kind takes
     * this same path.
     */
    @Override
    public Object a(Object first, Object second) {
        switch (kind) {
            case 28: return ((dramerex.ExtractorNameFunction) target).apply(second);
            default: return ((dramerex.ExtractorNameFunction) target).apply(second);
        }
    }
    
    @Override
    public void accept(Object arg) {
        // Kinds with no case of their own, such as 4, 6, 16 to 21 or anything above 25, fall to
        // the default branch and expect a LambdaDispatcher target.
        int kind = this.kind; Object target = this.target; switch (kind) {
            case 0:
                ((ActionDispatcher) target).invoke(arg);
                break;
            case 1:
                ((DispatchFunction) target).invoke(arg);
                break;
            case 2:
                ((LambdaDispatcher) target).invoke(arg);
                break;
            case 3:
                ((DispatchFunction) target).invoke(arg);
                break;
            case 5: {
                DispatchFunction function = (DispatchFunction) target;
                InetSocketAddress address = ReceiveFragment.LOCAL_ADDRESS;
                function.invoke(arg);
                break;
            }
            case 7: {
                FileSaveCallback callback = (FileSaveCallback) target;
                InetSocketAddress address = ReceiveFragment.LOCAL_ADDRESS;
                callback.invoke(arg);
                break;
            }
            case 8: {
                DispatchFunction function = (DispatchFunction) target;
                InetSocketAddress address = ReceiveFragment.LOCAL_ADDRESS;
                function.invoke(arg);
                break;
            }
            case 9: {
                HotspotStateHandler handler = (HotspotStateHandler) target;
                InetSocketAddress address = ReceiveFragment.LOCAL_ADDRESS;
                handler.invoke(arg);
                break;
            }
            case 10: {
                DispatchFunction function = (DispatchFunction) target;
                InetSocketAddress address = ReceiveFragment.LOCAL_ADDRESS;
                function.invoke(arg);
                break;
            }
            case 11: {
                HotspotStateHandler handler = (HotspotStateHandler) target;
                InetSocketAddress address = ReceiveFragment.LOCAL_ADDRESS;
                handler.invoke(arg);
                break;
            }
            case 12:
                ((HotspotStateHandler) target).invoke(arg);
                break;
            case 13:
                ((DispatchFunction) target).invoke(arg);
                break;
            case 14: {
                LambdaDispatcher dispatcher = (LambdaDispatcher) target;
                InetSocketAddress address = TransferSendFragment.LOCAL_ADDRESS;
                dispatcher.invoke(arg);
                break;
            }
            case 15: {
                DispatchFunction function = (DispatchFunction) target;
                InetSocketAddress address = TransferSendFragment.LOCAL_ADDRESS;
                function.invoke(arg);
                break;
            }
            case 22:
                ((LoadCallback) target).invoke(arg);
                break;
            case 23:
                ((LoadCallback) target).invoke(arg);
                break;
            case 24:
                ((LambdaDispatcher) target).invoke(arg);
                break;
            case 25:
                ((DispatchFunction) target).invoke(arg);
                break;
            default:
                ((LambdaDispatcher) target).invoke(arg);
                break;
        }
    }
    
    @Override
    public Object apply(Object arg) {
        // Kind 6 forwards to the target and casts the result to String. Every other kind ignores
        // the target, treats the argument as a file path, and returns a square thumbnail or null.
        int kind = this.kind; Object target = this.target; switch (kind) {
            case 6: {
                DispatchFunction function = (DispatchFunction) target;
                InetSocketAddress address = ReceiveFragment.LOCAL_ADDRESS;
                return (String) function.invoke(arg);
            }
            default: {
                String uri = (String) arg;
                p1.g_2 thumbLoader = null;
                android.graphics.Bitmap bitmap = null;
                
                android.graphics.Bitmap thumb = null;
                android.graphics.Bitmap orgThumb = null;
                
                // Any failure opening the path is printed and leaves the loader null, which leads
                // to an error log and a null result.
                try {
                    thumbLoader = new p1.g_2(uri);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                
                if (thumbLoader == null) {
                    android.util.Log.e("MediaThumbLoader", "ExifInterface error");
                    return bitmap;
                }
                
                // Missing or empty bytes, or bytes that fail to decode, leave orgThumb null, and
                // null is returned.
                byte[] bytes = thumbLoader.n();

                if (bytes != null && bytes.length > 0) {
                    try {
                        orgThumb = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                
                if (orgThumb == null) {
                    bitmap = orgThumb;
                    return bitmap;
                }
                
                int width = orgThumb.getWidth();
                int height = orgThumb.getHeight();
                
                // Crop non-square thumbnails to a centered square
                if (width == height) {
                    thumb = orgThumb;
                } else if (width * height <= 0) {
                    thumb = orgThumb;
                } else {
                    try {
                        if (width >= height) {
                            int offset = (width - height) / 2;
                            thumb = Bitmap.createBitmap(orgThumb, offset, 0, height, height);
                        } else {
                            int offset = (height - width) / 2;
                            thumb = Bitmap.createBitmap(orgThumb, 0, offset, width, width);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    
                    // If cropping throws, the uncropped image is returned instead.
                    if (thumb == null) {
                        thumb = orgThumb;
                    }
                }
                
                // The source is recycled only when a distinct cropped bitmap replaced it and it is
                // not already recycled, so the bitmap handed back is never the one recycled here.
                if (orgThumb == thumb) {
                    bitmap = orgThumb;
                } else if (orgThumb.isRecycled()) {
                    bitmap = thumb;
                } else {
                    orgThumb.recycle();
                    bitmap = thumb;
                }
                
                return bitmap;
            }
        }
    }
    
    /**
     * Returns a fresh iterator built from the splitter, the sequence and the target cast as the
     * matcher; nothing is consumed until the caller iterates.
     */
    @Override
    public Iterator g(androidx.media3.session.m_2 splitter, CharSequence sequence) {
        mm.f_2 matcher;
        matcher = ((mm.f_2) this.target);
        return new mm.x_2(splitter, sequence, matcher);
    }
    
    /**
     * Runs when the login dialog's action fires. It reads the credentials, checks and parses the
     * address, and starts a background connection test whose outcome goes to the result consumer.
     */
    @Override
    public void i(m8.k_2 dialog, m8.c_2 action) {
        RemoteItem item = ((RemoteItem) this.target);
        // Both stay null when anonymous login is checked and are passed on as null to the file and
        // the consumer.
        String account = null /*userId*/;
        String pwd = null /*passwd*/;
        if (!TempFtpLoginDialogUtil.anonymousCheck.isChecked()) {
            account = TempFtpLoginDialogUtil.userNameInput.getText().toString();
            pwd = TempFtpLoginDialogUtil.passwordInput.getText().toString();
        }
        
        String ip;
        String userInput = TempFtpLoginDialogUtil.addressInput.getText().toString();
        // An empty address shows an error on the address field and moves focus there; the method
        // then returns without testing anything. If the layout itself is null, it just returns.
        if (TextUtils.isEmpty(userInput)) {
            TextInputLayout tml = TempFtpLoginDialogUtil.addressLayout;
            if (tml ==null)return;
            tml.setError("Please input address");
            tml.getEditText().setFocusable(true);
            tml.getEditText().setFocusableInTouchMode(true);
            tml.getEditText().requestFocus();
            return;
        } else {
            if (userInput.startsWith("ftp://")) {
                userInput = userInput.substring(6, userInput.length());
            } else if (R.id.ftps != TempFtpLoginDialogUtil.protocolGroup.getCheckedRadioButtonId()) {
                TempFtpLoginDialogUtil.protocolGroup.getCheckedRadioButtonId();
            }
            Log.e("TempFtpLoginDialogUtil", "userInput: " + userInput);
            String path = "/";
            // Text before the first slash is the host and the rest is the path. "host/share" gives
            // host "host" and path "/share", which the next step turns into "/share/"; without a
            // slash the path stays "/".
            if (userInput.contains("/")) {
                ip = userInput.substring(0, userInput.indexOf("/"));
                path = userInput.substring(userInput.indexOf("/"), userInput.length());
            } else {
                ip = userInput;
            }
            //check last char is separator or not
            if (!TextUtils.isEmpty(path)) {
                if (!path.endsWith("/")) {
                    path = path + "/";
                }
            }
            Log.e("TempFtpLoginDialogUtil", "ip: " + ip + "  path:" + path);
            FtpFile ftpFile = new FtpFile();
            // The file is set up with the possibly null credentials, the host and the
            // slash-terminated path before the test is built around it.
            ftpFile.init(account, pwd, ip, path, null);

            // Test the connection in the background and report on the main thread
            hz.j_2 source = wy.b.e(ftpFile);
            TaskLambda testTask = new TaskLambda(8);
            wy.b observable = new hz.f_2(source, testTask, 2).k(oz.e_2.b).f(yy.b.a());
            // The result consumer gets the item, file, credentials, host, path and dialog, while
            // errors go to a separate task.
            ConnectionTestConsumer onResult = new ConnectionTestConsumer(item, ftpFile, account, pwd, ip, path, dialog);
            TaskLambda onError = new TaskLambda(9);
            observable.i(new fz.c_2(onResult, onError, dz.c_2.b));
        }
    }
    /**
     * Adds the target's g and e values onto the selector's y and z fields, so repeated calls
     * accumulate into the same object.
     */
    @Override
    public void invoke(Object selector) {
        i2.c_2 source;
        source = ((i2.c_2) this.target);
        j2.k_2 counts = (j2.k_2) selector;
        counts.y += source.g;
        counts.z += source.e;
    }
    
    /**
     * Calls d(view, true) and returns true only when the static check on the view passes and the
     * drawer's value for that view is not 2; otherwise it does nothing and returns false.
     */
    @Override
    public boolean l(View view) {
        DrawerLayout drawerLayout;
        drawerLayout = ((DrawerLayout) this.target);
        if (DrawerLayout.o(view) && drawerLayout.i(view) != 2) {
            drawerLayout.d(view, true);
            return true;
        }
        return false;
    }

    /**
     * Always pairs kind 18 with an i2.c_2 target, the type invoke casts to; accept would send kind
     * 18 to its default branch.
     */
    public ActionWrapper(j2.a_2 owner, i2.c_2 target) {
        this.kind = 18;
        this.target = target;
    }

}
