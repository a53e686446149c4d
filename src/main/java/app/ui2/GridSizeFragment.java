/*
 * Screen for choosing the grid column width. It shows a sample grid item, a seek bar, min and max
 * buttons, buttons bound from the ids dp48 through dp192, and an embedded FileBrowserFragment2
 * preview. onCreateView builds a ReceiveBinding from the inflated layout. onViewCreated loads the
 * saved width from shared preferences, converts it to pixels, and wires each control to a listener
 * holding this fragment, the root view and the sample item layout. updateGridWidth pushes
 * columnWidthDp and columnWidthPx into the label, the layout's width, the seek bar and the
 * preview; maxWidthPx must hold a positive value before it runs, since it is the divisor for the
 * seek bar position.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog.TaskDispatcher;
import app.media2.VariantHolder;
import app.screen.ReceiveBinding;
import app.support4.FileFragments;
import app.support5.ViewFinder;
import cn.talbetor.common.AppUtils;
import com.tellevo.base.TrackedFragment;
import com.tellevo.file.activity.FragmentContainerActivity;
import g00.Intrinsics;

import java.util.UUID;

public final class GridSizeFragment extends TrackedFragment {
    /**
     * Assigned at the end of onCreateView; onViewCreated and updateGridWidth both throw if it is
     * still null.
     */
    public ReceiveBinding binding;
    public final float defaultColumnWidth = 48.0f;

    /**
     * Width in dp, starting at 64; onViewCreated replaces it with the stored preference and uses
     * this value as the default when none is saved.
     */
    public float columnWidthDp = 64.0f;

    /**
     * Pixel form of columnWidthDp, recomputed with AppUtils.dpToPx once the preference is loaded;
     * the initial 64 only holds until then.
     */
    public float columnWidthPx = 64.0f;

    /**
     * Divisor in updateGridWidth's progress mapping; it defaults to 0, so it needs a positive
     * value before that method runs.
     */
    public int maxWidthPx;

    /**
     * Kept in a field so updateGridWidth can detach and reattach it around its own setProgress
     * call.
     */
    public FontSizeSeekListener seekBarChangeListener;

    /**
     * Embedded preview that updateGridWidth sends the dp width to; it stays null until
     * onViewCreated creates it.
     */
    public FileBrowserFragment2 previewFragment;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.f(context, "context");
        final FragmentActivity activity = getActivity();
        // When hosted in FragmentContainerActivity, that activity's toolbar is hidden (8 is
        // View.GONE) before the base class attaches.
        if (activity instanceof FragmentContainerActivity) {
            final View toolbar = ((FragmentContainerActivity) activity).toolbar;
            if (toolbar != null) {
                toolbar.setVisibility(8);
            }
        }
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        // Each required child is looked up in turn, and i holds the id of the latest lookup. The
        // first missing view therefore skips every nested if and reaches the NullPointerException,
        // whose message names that view's resource.
        final View inflate = inflater.inflate(com.tellevo.file.R.layout.fragment_icon_size_setting, container, false);
        int i = com.tellevo.file.R.id.btnConfirm;
        final Button confirmButton = (Button) ViewFinder.findChildView(inflate, i);
        if (confirmButton != null) {
            i = com.tellevo.file.R.id.btnMax;
            final AppCompatButton maxButton = (AppCompatButton) ViewFinder.findChildView(inflate, i);
            if (maxButton != null) {
                i = com.tellevo.file.R.id.btnMin;
                final AppCompatButton minButton = (AppCompatButton) ViewFinder.findChildView(inflate, i);
                if (minButton != null) {
                    i = com.tellevo.file.R.id.dp144;
                    final AppCompatButton dp144 = (AppCompatButton) ViewFinder.findChildView(inflate, i);
                    if (dp144 != null) {
                        i = com.tellevo.file.R.id.dp192;
                        final AppCompatButton dp192 = (AppCompatButton) ViewFinder.findChildView(inflate, i);
                        if (dp192 != null) {
                            i = com.tellevo.file.R.id.dp48;
                            final AppCompatButton dp48 = (AppCompatButton) ViewFinder.findChildView(inflate, i);
                            if (dp48 != null) {
                                i = com.tellevo.file.R.id.dp64;
                                final AppCompatButton dp64 = (AppCompatButton) ViewFinder.findChildView(inflate, i);
                                if (dp64 != null) {
                                    i = com.tellevo.file.R.id.dp72;
                                    final AppCompatButton dp72 = (AppCompatButton) ViewFinder.findChildView(inflate, i);
                                    if (dp72 != null) {
                                        i = com.tellevo.file.R.id.dp96;
                                        final AppCompatButton dp96 = (AppCompatButton) ViewFinder.findChildView(inflate, i);
                                        if (dp96 != null) {
                                            i = com.tellevo.file.R.id.flSize;
                                            final HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewFinder.findChildView(inflate, i);
                                            if (horizontalScrollView != null) {
                                                i = com.tellevo.file.R.id.gridItem;
                                                final View gridItem = ViewFinder.findChildView(inflate, i);
                                                if (gridItem != null) {
                                                    VariantHolder.bind(gridItem);
                                                    i = com.tellevo.file.R.id.gridLayout;
                                                    final LinearLayout gridLayout = (LinearLayout) ViewFinder.findChildView(inflate, i);
                                                    if (gridLayout != null) {
                                                        i = com.tellevo.file.R.id.gridPreview;
                                                        final LinearLayout gridPreview = (LinearLayout) ViewFinder.findChildView(inflate, i);
                                                        if (gridPreview != null) {
                                                            i = com.tellevo.file.R.id.mask;
                                                            final View mask = ViewFinder.findChildView(inflate, i);
                                                            if (mask != null) {
                                                                i = com.tellevo.file.R.id.sbGridWidth;
                                                                final AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewFinder.findChildView(inflate, i);
                                                                if (appCompatSeekBar != null) {
                                                                    i = com.tellevo.file.R.id.tvGridWith;
                                                                    final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(inflate, i);
                                                                    if (appCompatTextView != null) {
                                                                        i = com.tellevo.file.R.id.tvWidth;
                                                                        final TextView textView = (TextView) ViewFinder.findChildView(inflate, i);
                                                                        if (textView != null) {
                                                                            final ConstraintLayout root = (ConstraintLayout) inflate;
                                                                            // The scroll view, grid item, grid layout, preview
                                                                            // container and tvGridWith are only checked for
                                                                            // presence; the binding keeps the buttons, the mask,
                                                                            // the seek bar and the width label.
                                                                            ReceiveBinding binding = new ReceiveBinding(0);
                                                                            binding.btnConfirm = confirmButton;
                                                                            binding.btnMax = maxButton;
                                                                            binding.btnMin = minButton;
                                                                            binding.btnDp144 = dp144;
                                                                            binding.btnDp192 = dp192;
                                                                            binding.btnDp48 = dp48;
                                                                            binding.btnDp64 = dp64;
                                                                            binding.btnDp72 = dp72;
                                                                            binding.btnDp96 = dp96;
                                                                            binding.mask = mask;
                                                                            binding.sbGridWidth = appCompatSeekBar;
                                                                            binding.tvWidth = textView;
                                                                            this.binding = binding;

                                                                            return root;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        // LayoutListener receives the root view and this fragment and is called on each global
        // layout pass of the view tree.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(0, view, this));
        final FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.e(childFragmentManager, "getChildFragmentManager(...)");
        final androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(childFragmentManager);
        // A random UUID string is passed to FileFragments.newInstance, so each preview gets a
        // distinct value.
        final String string = UUID.randomUUID().toString();
        Intrinsics.e(string, "toString(...)");
        final boolean sharedFlag = FileListFragment.sharedFlag;
        final FileBrowserFragment2 preview = FileFragments.newInstance(string);
        final Bundle arguments = preview.getArguments();
        // The preview's arguments get allowChangeGrid set to false; if it has no arguments bundle,
        // the flag is not set.
        if (arguments != null) {
            arguments.putBoolean("allowChangeGrid", false);
        }
        // Stored before the transaction so updateGridWidth can reach the preview.
        this.previewFragment = preview;
        transaction.j(com.tellevo.file.R.id.gridPreview, preview, null);
        transaction.e();
        final int n = 0;
        final android.widget.SeekBar seekBar = view.findViewById(com.tellevo.file.R.id.sbGridWidth);
        seekBar.setPadding(n, n, n, n);
        final android.widget.LinearLayout linearLayout = view.findViewById(com.tellevo.file.R.id.gridLayout);

        // The sample grid item is filled with the app name and the folder drawable; its layout is
        // what the seek and button listeners and the posted TaskDispatcher receive.
        final android.widget.TextView textView = linearLayout.findViewById(com.tellevo.file.R.id.text);

        textView.setText(this.getString(com.tellevo.file.R.string.app_name));
        final android.widget.ImageView imageView = linearLayout.findViewById(com.tellevo.file.R.id.image_Icon);

        imageView.setImageResource(com.tellevo.file.R.drawable.folder);
        this.seekBarChangeListener = new FontSizeSeekListener(this, view, linearLayout);
        seekBar.setOnSeekBarChangeListener(this.seekBarChangeListener);
        final android.content.Context context = view.getContext();
        final float currentWidth = this.columnWidthDp;
        // The DolphinAndroidCommon preferences are opened in mode 0 (MODE_PRIVATE), and a missing
        // key_grid_column_width yields the current 64. A stored 96 gives columnWidthDp 96 and
        // columnWidthPx equal to dpToPx of 96.
        final float savedWidth = context.getSharedPreferences("DolphinAndroidCommon", n).getFloat("key_grid_column_width", currentWidth);
        this.columnWidthDp = savedWidth;
        this.columnWidthPx = AppUtils.dpToPx(view.getContext(), savedWidth);
        // Posted rather than run now, so the TaskDispatcher runs later on the UI thread, after the
        // preference-loaded width has been set.
        view.post(new TaskDispatcher(27, this, linearLayout));
        final ReceiveBinding binding = this.binding;
        if (binding != null) {
            ((android.view.View) binding.mask).setOnClickListener(new NoOpClickListener());
            final ReceiveBinding binding2 = this.binding;
            if (binding2 != null) {
                ((android.widget.Button) binding2.btnConfirm).setOnClickListener(new DoneClickListener(this));
                final ReceiveBinding binding3 = this.binding;
                if (binding3 != null) {
                    ((androidx.appcompat.widget.AppCompatButton) binding3.btnMin).setOnClickListener(new ViewModeClickListener(this, view, linearLayout));
                    final ReceiveBinding binding4 = this.binding;
                    if (binding4 != null) {
                        ((androidx.appcompat.widget.AppCompatButton) binding4.btnMax).setOnClickListener(new HalfWidthClickListener(this, view, linearLayout));
                        final ReceiveBinding binding5 = this.binding;
                        if (binding5 != null) {
                            ((androidx.appcompat.widget.AppCompatButton) binding5.btnDp48).setOnClickListener(new ViewSizeClickListener(this, view, linearLayout));
                            final ReceiveBinding binding6 = this.binding;
                            if (binding6 != null) {
                                ((androidx.appcompat.widget.AppCompatButton) binding6.btnDp64).setOnClickListener(new SheetSizeClickListener(this, view, linearLayout));
                                final ReceiveBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    ((androidx.appcompat.widget.AppCompatButton) binding7.btnDp72).setOnClickListener(new DialogSizeClickListener(this, view, linearLayout));
                                    final ReceiveBinding binding8 = this.binding;
                                    if (binding8 != null) {
                                        ((androidx.appcompat.widget.AppCompatButton) binding8.btnDp96).setOnClickListener(new DpSizeClickListener(this, view, linearLayout));
                                        final ReceiveBinding binding9 = this.binding;
                                        if (binding9 != null) {
                                            ((androidx.appcompat.widget.AppCompatButton) binding9.btnDp144).setOnClickListener(new ExpandClickListener(this, view, linearLayout));
                                            final ReceiveBinding binding10 = this.binding;
                                            if (binding10 != null) {
                                                ((androidx.appcompat.widget.AppCompatButton) binding10.btnDp192).setOnClickListener(new ImageSizeClickListener(this, view, linearLayout));
                                                return;
                                            } else {
                                                // Each else branch ends in a throw, so a null
                                                // binding aborts setup with an exception rather than
                                                // leaving controls without listeners.
                                                Intrinsics.n("mBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.n("mBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.n("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.n("mBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.n("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.n("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.n("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.n("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.n("mBinding");
                throw null;
            }
        } else {
            Intrinsics.n("mBinding");
            throw null;
        }
    }

    /**
     * Pushes the current width to each view that shows it. For 64.0 dp with columnWidthPx 168.0
     * and maxWidthPx 840, the label reads "64.0 dp (168.0 pix)", the layout width becomes 168, and
     * the seek bar moves to 20.
     */
    public final void updateGridWidth(ViewGroup viewGroup) {
        final ReceiveBinding binding = this.binding;
        if (binding != null) {
            ((android.widget.TextView) binding.tvWidth).setText(this.columnWidthDp + " dp (" + this.columnWidthPx + " pix)");
            final android.view.ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            if (layoutParams != null) {
                // The int cast truncates, so 168.9 px becomes 168; a layout without layout params
                // keeps its width.
                layoutParams.width = (int) this.columnWidthPx;
            }
            final ReceiveBinding binding2 = this.binding;
            if (binding2 != null) {
                ((androidx.appcompat.widget.AppCompatSeekBar) binding2.sbGridWidth).setOnSeekBarChangeListener(null);
                final ReceiveBinding binding3 = this.binding;
                if (binding3 != null) {
                    ((androidx.appcompat.widget.AppCompatSeekBar) binding3.sbGridWidth).setProgress((int) (100 * this.columnWidthPx / this.maxWidthPx), true);
                    final ReceiveBinding binding4 = this.binding;
                    if (binding4 != null) {
                        final android.widget.SeekBar sbGridWidth = (androidx.appcompat.widget.AppCompatSeekBar) binding4.sbGridWidth;
                        final FontSizeSeekListener seekBarChangeListener = this.seekBarChangeListener;
                        if (seekBarChangeListener != null) {
                            sbGridWidth.setOnSeekBarChangeListener(seekBarChangeListener);
                            final FileBrowserFragment2 preview = this.previewFragment;
                            if (preview != null) {
                                // The preview receives the dp value, not pixels.
                                preview.setColumnWidth(this.columnWidthDp);
                            }
                            return;
                        }
                        // Reached when onViewCreated never assigned seekBarChangeListener.
                        Intrinsics.n("seekBarChangeListener");
                        throw null;
                    }
                    Intrinsics.n("mBinding");
                    throw null;
                } else {
                    Intrinsics.n("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.n("mBinding");
                throw null;
            }
        } else {
            Intrinsics.n("mBinding");
            throw null;
        }
    }


}
