// Stand-in for androidx.dynamicanimation's DynamicAnimation.ViewProperty under its short name: a float
// property of a view (a yi.ia_2, the served FloatPropertyCompat), as l1.h_2.p (translationX) and
// l1.h_2.q (translationY).
package l1;

import android.view.View;

public abstract class c_2 extends yi.ia_2 {
    public c_2(String name) {
        super(name);
    }

    static c_2 translationX() {
        return new c_2("translationX") {
            @Override
            public float getValue(Object view) {
                return ((View) view).getTranslationX();
            }

            @Override
            public void setValue(Object view, float value) {
                ((View) view).setTranslationX(value);
            }
        };
    }

    static c_2 translationY() {
        return new c_2("translationY") {
            @Override
            public float getValue(Object view) {
                return ((View) view).getTranslationY();
            }

            @Override
            public void setValue(Object view, float value) {
                ((View) view).setTranslationY(value);
            }
        };
    }
}
