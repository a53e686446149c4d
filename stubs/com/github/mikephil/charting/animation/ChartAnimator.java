// Stand-in for MPAndroidChart (not served): animation phases; charts here draw fully at once.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    private float phaseX = 1.0f;
    private float phaseY = 1.0f;

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseX(float phaseX) {
        this.phaseX = phaseX;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
