/*
 * A lazy value's initializer, told apart by kind (the owner is the object that builds the lazy
 * value): 18 the database's left-menu repository, 19 and 20 the splash screen's container (an
 * empty full-screen frame on the splash activity that the splash keeps in front of its content).
 * Kinds 8 and 9 (the two renamed WorkManager copies) are the body of a database transaction
 * (WorkManager's start-work lookup, the owner) and give the owner's result.
 */
package androidx.lifecycle;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.callbacks.ResourceHandler;
import app.holder.TaskHolder;
import app.leftmenu.data.LeftMenuFileRepository;
import com.tellevo.file.SplashActivity;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class y0_2 implements Function0<Object>, Callable<Object> {
    public final int kind;
    public final Object owner;

    public y0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object call() {
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
            case 9:
                return ((Function0) owner).invoke();
            case 18:
                // The repository reads the database it is made for.
                return new LeftMenuFileRepository((g6.x_2) owner);
            case 19:
                return newContainer((SplashActivity) ((TaskHolder) owner).first);
            case 20:
                return newContainer((SplashActivity) ((ResourceHandler) owner).target);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    private static ViewGroup newContainer(SplashActivity activity) {
        FrameLayout container = new FrameLayout(activity);
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }
}
