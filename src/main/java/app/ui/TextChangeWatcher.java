/*
 * Routes TextWatcher callbacks to one of many screens, chosen by kind and cast from target.
 * afterTextChanged serves colour inputs, an editor search, a settings field, an error view, an
 * app-list filter, a transfer-settings field and a server form. onTextChanged serves hex input, a
 * search view's clear button, a PDF password prompt, a plain input callback, a dialog input, a
 * custom colour dialog and, for kinds outside 0 to 13, a PDF search. beforeTextChanged does
 * nothing for any kind. Kinds 0 and 10 set seek bars programmatically, which reach any SeekBar
 * listener with fromUser false.
 */
package app.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.pdf.view.PdfView;

import app.callbacks.ActivityLaunchCoroutine;
import app.color.ColorConstants;
import app.color.ColorUtils;
import app.editor.BaseEditorActivity;
import app.holder.TypedHolder;
import app.pdf.PdfDocumentFragment;
import app.pdf.PdfSearchViewModel;
import app.support4.RangeUtils;
import app.support4.ViewTints;
import app.ui2.InputTextDialogFragment;
import app.ui2.SettingsFragment;

import collections.Sets;

import colorchooser.CustomColorDialog;

import com.tellevo.file.R;
import com.tellevo.file.activity.AppsActivity;
import com.tellevo.file.activity.TransferSettingActivity;
import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.TextInputLayout;
import com.vanniktech.ui.Color;
import com.vanniktech.ui.view.ColorComponentView;
import com.vanniktech.ui.view.ColorPickerView;

import coroutines.CoroutineSupport;
import coroutines.DispatcherRegistry;

import dialogs.ButtonAction;
import dialogs.SimpleDialog;
import dialogs.SimpleDialogBuilder;

import input.TextInputCallback;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.util.Locale;
import java.util.Set;

import pdfdialog.PasswordPrompt;
import pdfdialog.TransferClient;

import scheduling.DefaultWorkScheduler;
import scheduling.IoWorkScheduler;

import server.ServerFormBinding;

import text.NumberParser;
import text.StringSearch;

/**
 * Text watcher shared by several screens; {@link #kind} selects which behaviour applies
 * to {@link #target}.
 */
public final class TextChangeWatcher implements TextWatcher {
    /**
     * Selects the branch in each callback, and a kind may act in one callback and not the other.
     * For example, 1 acts in both, 2 acts only in onTextChanged, and 5 acts only in
     * afterTextChanged.
     */
    public final int kind;
    public final Object target;

    /**
     * Stores the pair as given; a target of the wrong class only fails when a callback casts it.
     */
    public TextChangeWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String trim;
        switch (this.kind) {
            case 0:
                ColorComponentView colorComponentView = (ColorComponentView) this.target;
                int progress = 0;
                Integer parsed;
                // Null, empty or non-numeric text yields progress 0, so "abc" moves the bar to 0.
                // A number is clamped into channelRange, so out-of-range input moves the bar to
                // the nearest bound instead of being rejected.
                if (editable != null && (trim = editable.toString()) != null && (parsed = NumberParser.toIntOrNull(trim)) != null) {
                    progress = RangeUtils.coerceIn(parsed, ColorConstants.channelRange);
                }
                ((SeekBar) colorComponentView.a.c).setProgress(progress);
                colorComponentView.getDelegate$ui_release();
                return;
            case 1:
                ColorPickerView colorPickerView = (ColorPickerView) this.target;
                // A null editable falls back to an empty string, which leaves an empty hex of
                // length 0 that the size check then rejects.
                String trim2 = editable != null ? StringSearch.trim(editable.toString()).toString() : null;
                if (trim2 == null) {
                    trim2 = "";
                }
                boolean alphaEnabled = colorPickerView.c;
                // Accepted hex lengths; the alpha forms only count when alpha is enabled.
                Set sizes = Sets.setOf(new Integer[]{3, alphaEnabled ? 4 : null, 6, alphaEnabled ? 8 : null});
                // With alpha off, the null placeholders never equal a length, so 4- and 8-digit
                // input is ignored.
                String hex = StringSearch.removePrefix(trim2, "#");
                Color parsedColor = ColorUtils.parseHex(hex);
                // parseHex runs before the length check, but its result is kept only for an
                // accepted length. For example, FF8800 (6 digits) is applied, while 80FF8800 (8
                // digits) with alpha off is dropped.
                Color color2 = sizes.contains(Integer.valueOf(hex.length())) ? parsedColor : null;
                if (color2 != null) {
                    colorPickerView.a(color2.a, false);
                    return;
                }
                return;
            case 2:
            case 4:
            default:
                return;
            case 3:
                ((TextView) ((TypedHolder) this.target).first).setVisibility(8);
                return;
            case 5:
                ((CodeEditor) ((BaseEditorActivity) this.target).getBinding().editor).getSearcher().d(editable.toString());
                return;
            case 6:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Context context = settingsFragment.getContext();
                // Nothing happens while the fragment has no Context. Otherwise useHttps is true
                // only when the text exactly equals the https string resource, and hideExtraViews
                // then runs with the new flag.
                if (context != null && (trim = context.getString(R.string.https)) != null) {
                    settingsFragment.useHttps = trim.equals(editable != null ? String.valueOf(editable) : null);
                    settingsFragment.hideExtraViews();
                    return;
                }
                return;
            case 7:
                // Any edit hides the dialog's error view, if one exists.
                View view = ((InputTextDialogFragment) this.target).errorView;
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
            case 8:
            case 9:
            case 10:
                break;
            case 11:
                AppsActivity appsActivity = (AppsActivity) this.target;
                String query = null;
                // Empty text is normalised to null, so a cleared field and an unset query compare
                // as equal.
                if (editable != null) {
                    String input = editable.toString();
                    if (!TextUtils.isEmpty(input)) {
                        query = input;
                    }
                }
                String current = appsActivity.searchQuery;
                // The list is refreshed only when the query really changes; for example, null to
                // null or ab to ab returns without calling refreshList.
                if (current == null && query == null || query != null && query.equals(current)) {
                    break;
                }
                appsActivity.searchQuery = query;
                appsActivity.refreshList();
                break;
            case 12:
                TransferSettingActivity transferSettingActivity = (TransferSettingActivity) this.target;
                // The coroutine launches only when this boolean preference is false. It defaults
                // to true when absent, so by default edits start nothing. When it is off, each
                // edit launches a new coroutine on the IO scope, carrying the activity and the
                // Editable.
                if (!transferSettingActivity.getSharedPreferences("DolphinAndroidCommon", 0)
                        .getBoolean("LanChatRandomNameOn", true)) {
                    // Reads the shared dispatcher; the value itself is not used.
                    DefaultWorkScheduler defaultScheduler = DispatcherRegistry.DEFAULT;
                    CoroutineSupport.launch(CoroutineSupport.scope(IoWorkScheduler.INSTANCE), null, null, new ActivityLaunchCoroutine(transferSettingActivity, editable, null, 3), 3);
                }
                return;
            case 13:
                ServerFormBinding serverForm = (ServerFormBinding) this.target;
                if (editable != null) {
                    String url = editable.toString();
                    // A non-empty URL clears the layout's error; empty text leaves any error in
                    // place.
                    if (!TextUtils.isEmpty(url)) {
                        TextInputLayout urlLayout = serverForm.urlLayout;
                        if (urlLayout != null) {
                            urlLayout.setErrorEnabled(false);
                        }
                    }
                    // The protocol radio follows the URL prefix, and text with neither prefix
                    // leaves the current choice unchanged.
                    if (!TextUtils.isEmpty(url) && url.startsWith("https://")) {
                        serverForm.protocolGroup.check(R.id.https);
                    } else if (!TextUtils.isEmpty(url) && url.startsWith("http://")) {
                        serverForm.protocolGroup.check(R.id.http);
                    }
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // No kind acts before a change.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 1:
                // Only a change whose inserted count spans the whole text is handled. For example,
                // pasting FF8800 into an empty field gives length 6, before 0 and count 6, and
                // parses subSequence(0, 6). Typing one character into existing text is skipped.
                if (charSequence.length() > 0) {
                    ColorPickerView colorPickerView = (ColorPickerView) this.target;
                    if (charSequence.length() != count || before > count) {
                        return;
                    }
                    String hex = charSequence.subSequence(before, count).toString();
                    Color color = ColorUtils.parseHex(hex);
                    // Text that parseHex cannot read leaves the picker unchanged.
                    if (color != null) {
                        int argb = color.a;
                        if (!colorPickerView.c) {
                            // Without alpha support the colour is forced to fully opaque.
                            float max = ColorConstants.channelMax;
                            argb = ColorUtils.argb((int) (float) Math.ceil(max / max * max),
                                    (int) (float) Math.ceil((argb >> 16 & 0xff) / max * max),
                                    (int) (float) Math.ceil((argb >> 8 & 0xff) / max * max),
                                    (int) (float) Math.ceil((argb & 0xff) / max * max));
                        }
                        colorPickerView.a(argb, false);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // The clear button is shown (0) for non-empty text and gone (8) when the text is
                // empty. It is looked up by reflection on each change.
                clearButton((SearchView) this.target).setVisibility(charSequence.length() > 0 ? 0 : 8);
                return;
            case 3:
                return;
            case 4:
                TransferClient transferClient = ((PasswordPrompt) this.target).client;
                // The first edit after an error clears it and resets the flag, so later keystrokes
                // skip the view lookup.
                if (transferClient.showingError) {
                    transferClient.showingError = false;
                    ((TextInputLayout) transferClient.rootView.findViewById(androidx.pdf.R.id.pdf_password_layout)).setError(null);
                    return;
                }
                return;
            case 0:
            case 5:
            case 6:
            case 7:
            case 11:
            case 12:
            case 13:
                return;
            case 8:
                ((TextInputCallback) this.target).invoke(String.valueOf(charSequence));
                return;
            case 9:
                int length = charSequence.toString().length();
                SimpleDialog simpleDialog = (SimpleDialog) this.target;
                SimpleDialogBuilder builder = simpleDialog.builder;
                boolean empty = length == 0;
                // The positive button is enabled only for non-empty input, so deleting the last
                // character disables it.
                simpleDialog.getActionButton(ButtonAction.POSITIVE).setEnabled(!empty);
                // When an input counter exists, it is hidden. The input is tinted with
                // widgetColor, or with 0 when invalid, and the positive button follows the same
                // validity.
                if (simpleDialog.inputCounter != null) {
                    simpleDialog.inputCounter.setVisibility(8);
                    boolean invalid = (empty && length == 0) || length < -1;
                    int tint = !invalid ? builder.widgetColor : 0;
                    ViewTints.setTint(simpleDialog.input, tint);
                    simpleDialog.getActionButton(ButtonAction.POSITIVE).setEnabled(!invalid);
                }
                // With alwaysCallInput set, every change is reported to inputCallback with the
                // dialog and the raw text.
                if (builder.alwaysCallInput) {
                    builder.inputCallback.onInput(simpleDialog, charSequence);
                    return;
                }
                return;
            case 10:
                CustomColorDialog colorDialog = (CustomColorDialog) this.target;
                try {
                    // The text is read as hex with the # added here, so FF0000 becomes #FF0000 and
                    // 80FF0000 also carries alpha 128. Text that Color.parseColor rejects falls
                    // back to a fixed colour, so selectedColor is set on both paths.
                    colorDialog.selectedColor = android.graphics.Color.parseColor("#" + charSequence.toString());
                } catch (IllegalArgumentException e) {
                    colorDialog.selectedColor = -16777216;
                }
                colorDialog.colorPreview.setBackgroundColor(colorDialog.selectedColor);
                // Alpha is copied only while the alpha bar is visible (0 is View.VISIBLE).
                if (colorDialog.alphaSeekBar.getVisibility() == 0) {
                    int alpha = android.graphics.Color.alpha(colorDialog.selectedColor);
                    colorDialog.alphaSeekBar.setProgress(alpha);
                    Locale locale = Locale.US;
                    colorDialog.alphaValue.setText(alpha + "");
                }
                int red = android.graphics.Color.red(colorDialog.selectedColor);
                // These setProgress calls reach any listener on the bars with fromUser false. A
                // ProgressChangeListener of kind 1 then refreshes the number labels without
                // rewriting hexInput.
                colorDialog.redSeekBar.setProgress(red);
                int green = android.graphics.Color.green(colorDialog.selectedColor);
                colorDialog.greenSeekBar.setProgress(green);
                int blue = android.graphics.Color.blue(colorDialog.selectedColor);
                colorDialog.blueSeekBar.setProgress(blue);
                // A typed colour clears the in_sub argument and sets both the top and sub indexes
                // to -1 before invalidateButtons runs.
                colorDialog.getArguments().putBoolean("in_sub", false);
                colorDialog.setTopIndex(-1);
                colorDialog.setSubIndex(-1);
                colorDialog.invalidateButtons();
                return;
            default:
                // Every kind not listed above, including any beyond 13, runs a PDF search for the
                // current text, starting from the page visible in pdfView, with the default
                // options.
                PdfDocumentFragment pdfFragment = (PdfDocumentFragment) this.target;
                PdfSearchViewModel searchViewModel = pdfFragment.getSearchViewModel();
                String query = String.valueOf(charSequence);
                PdfView pdfView = pdfFragment.pdfView;
                searchViewModel.search(query, PdfDocumentFragment.getVisiblePage(pdfView), PdfSearchViewModel.DEFAULT_OPTIONS);
                return;
        }
    }

    private final void ignoreTextEventA(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreEditableEventA(Editable editable) {
    }

    private final void ignoreEditableEventB(Editable editable) {
    }

    private final void ignoreEditableEventC(Editable editable) {
    }

    private final void ignoreEditableEventD(Editable editable) {
    }

    private final void ignoreEditableEventE(Editable editable) {
    }

    private final void ignoreEditableEventF(Editable editable) {
    }

    private final void ignoreTextEventG(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventH(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventI(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventJ(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventK(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventL(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventM(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventN(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventO(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventP(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventQ(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventR(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventS(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventT(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventU(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventV(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventW(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventX(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventY(int start, int before, int count, CharSequence charSequence) {
    }

    private final void ignoreTextEventZ(int start, int before, int count, CharSequence charSequence) {
    }

    /** The served SearchView's clear button (package-private field, no getter). */
    private static View clearButton(SearchView searchView) {
        // The field lookup and setAccessible repeat on every call. A missing field surfaces as an
        // IllegalStateException that wraps the NoSuchFieldException.
        try {
            java.lang.reflect.Field field = SearchView.class.getDeclaredField("clearButton");
            field.setAccessible(true);
            return (View) field.get(searchView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
