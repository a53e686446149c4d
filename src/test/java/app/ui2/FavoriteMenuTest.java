package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.o0;
import androidx.recyclerview.widget.RecyclerView;

import cn.talbetor.greendao.FavoriteItem;
import com.tellevo.file.R;
import com.tellevo.file.fragment.FavoriteDialogFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The favorites dialog's row menu (long press on a favorite, then delete) asks about the pressed favorite. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FavoriteMenuTest {

    @Test
    public void deleteAsksAboutTheLongPressedFavorite() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        ActivityController<o0> controller = Robolectric.buildActivity(o0.class);
        controller.get().setTheme(R.style.AppTheme);
        o0 activity = controller.setup().get();
        FavoriteDialogFragment favorites = new FavoriteDialogFragment();
        favorites.show(activity.getSupportFragmentManager(), "favorites");
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<FavoriteItem> items = new ArrayList<>();
        for (String location : new String[]{"/sdcard/Music", "/sdcard/Movies"}) {
            FavoriteItem item = new FavoriteItem();
            item.setLocation(location);
            items.add(item);
        }
        favorites.adapter.setNewData(items);

        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = favorites.getDialog().findViewById(R.id.rvFavorite);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ((prompt.InputDialog) ShadowDialog.getLatestDialog()).onItem(0);
        assertEquals(activity.getString(R.string.delete) + " /sdcard/Movies?",
                ((m8.k_2) ShadowDialog.getLatestDialog()).c.message.toString());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
