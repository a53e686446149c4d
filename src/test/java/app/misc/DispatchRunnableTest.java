package app.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;

import host.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The deferred jobs of DispatchRunnable, run as the program posts them. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DispatchRunnableTest {
    /** Kind 25 updates the carousel: its adapter is told the current item. */
    @Test
    public void carouselUpdateHandsTheCurrentIndexToTheAdapter() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MotionLayout motionLayout = new MotionLayout(activity);
        Carousel carousel = new Carousel(activity);
        motionLayout.addView(carousel);
        activity.setContentView(motionLayout);
        int[] newItem = {-1};
        carousel.setAdapter(new Carousel.Adapter() {
            @Override
            public int count() {
                return 3;
            }

            @Override
            public void populate(View view, int index) {
            }

            @Override
            public void onNewItem(int index) {
                newItem[0] = index;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        new DispatchRunnable(25, carousel).run();

        assertEquals(carousel.getCurrentIndex(), newItem[0]);
    }
}
