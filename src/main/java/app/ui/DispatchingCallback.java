/*
 * Implements several small callback interfaces in one class, with kind choosing the behaviour. The
 * kinds cover consumers that drop, print or log errors, functions that hash a file or read its
 * permission bits through a shell, dialog button handlers that dismiss, extraction progress
 * logging, and inset listeners that apply values from insets.a.h to padding or margins. Each
 * instance serves only the interface its kind was written for, because each branch casts its
 * argument to the type that caller passes.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.talbetor.common.AndroidVersion;

import com.tellevo.file.file.ExtractListener;

import java.io.File;
import java.io.IOException;

import util.ShellRunner;

public final class DispatchingCallback implements CancelListener, m8.j_2, io.reactivex.functions.Consumer, ExtractListener, kj.c_2, u0.y_2, io.reactivex.functions.Function {
    public final int kind;

    public DispatchingCallback(int i) {
        this.kind = i;
    }

    /**
     * The host argument is not kept; only the kind is stored.
     */
    public DispatchingCallback(CallbackHost host, int i) {
        this.kind = i;
    }

    private final void handleDialogButton(m8.k_2 dialog, m8.c_2 buttonType) {}

    /**
     * Wraps the string in single quotes and turns each embedded quote into '\'' so the shell reads
     * the whole value as one literal word. For example, it's becomes 'it'\''s'.
     */
    private static String shellQuote(String s) {
        return "'" + s.replace("'", "'\\''") + "'";
    }

    @Override
    public void accept(final Object obj) {
        switch (kind) {
            // Kinds 3 and 4 drop the error without any output.
            case 4:
            case 3:
                Throwable th = (Throwable) obj;
                return;
            case 11: case 12: case 13: case 14: case 15: case 17: case 18: {
                ((Throwable) obj).printStackTrace();
                return;
            }
            // Kinds 19 and 20 pass the error, with the text "error", to iv.b.c instead of printing
            // it.
            case 19: case 20:
                iv.b.c((Throwable) obj, "error");
                return;
            case 24: {
                String str = (String) obj;
                int code = ProgressDialogHost.sCode;
                Log.i("PropertyDialogFrag", "accept: " + str);
                return;
            }
            case 25: {
                Throwable th2 = (Throwable) obj;
                int code2 = ProgressDialogHost.sCode;
                th2.printStackTrace();
                return;
            }
            default: {
                Throwable th3 = (Throwable) obj;
                int code = ProgressDialogHost.sCode;
                th3.printStackTrace();
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) throws IOException {
        switch (kind) {
            case 26:
                String str = (String) obj;
                int code = ProgressDialogHost.sCode;
                // Passes the three algorithm names to AndroidVersion.computeHashes, together with
                // a File built from the path string.
                return AndroidVersion.computeHashes(new File(str), new String[]{"MD5", "SHA-1", "SHA-256"});
            default:
                String text = (String) obj;
                int code2 = ProgressDialogHost.sCode;
                String str2 = "";
                try {
                    int code3 = ue.c_2.a;
                    StringBuilder sb = new StringBuilder();
                    // stat prints the permission bits, for example 755. The first element of the
                    // output is parsed as an int and turned back into text. Any failure, including
                    // empty output or a shell error, yields an empty string.
                    sb.append(Integer.parseInt(ShellRunner.exec("stat -c  %a " + shellQuote(text)).get(0)));
                    str2 = sb.toString();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return str2;
        }
    }

    @Override // kj.c_2
    public void b() {
        Log.w("MoreFragment", "Barcode canceled");
    }

    @Override
    public void onProgress(float progress, String name) {
        switch (kind) {
            case 6:
                Log.i("FVFrag", "extracting: " + name + "  " + progress);
                return;
            case 5:
                Log.i("FVFrag", "extracting: " + name + "  " + progress);
                return;
            case 7:
                Log.i("FVFrag", "extracting: " + name + "  " + progress);
                return;
            default:
                Log.d("k6", "extracting: " + name + "  " + progress);
                return;
        }
    }

    @Override
    public void j(m8.k_2 dialog, m8.c_2 buttonType) {
        switch (kind) {
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            case 9: {
                dialog.dismiss();
                return;
            }
            case 8:
                dialog.dismiss();
                return;
            // Kind 10 leaves the dialog open; every other kind dismisses it.
            case 10:
                return;
            default: {
                int code = ProgressDialogHost.sCode;
                dialog.dismiss();
                return;
            }
        }
    }

    @Override
    public void onCancel() {
        boolean DEBUG = AppConstants.DEBUG;
    }

    @Override
    public u0.k2_2 v(View view, u0.k2_2 insets) {
        switch (kind) {
            // Kind 22 applies the left, right and bottom inset values as padding and keeps the
            // current top padding. Other kinds set the same three sides as margins instead.
            case 22: {
                j0.b bars = insets.a.h(647);
                view.setPadding(bars.a_2, view.getPaddingTop(), bars.c, bars.d);
                return u0.k2_2.b_2;
            }
            default: {
                j0.b bars = insets.a.h(519);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.leftMargin = bars.a_2;
                params.bottomMargin = bars.d;
                params.rightMargin = bars.c;
                view.setLayoutParams(params);
                return u0.k2_2.b_2;
            }
        }
    }
}
