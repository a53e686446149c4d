package com.tellevo.file.view.treemap;

import maplayout.MapRect;

public interface Mappable {
    /**
     * Weight that sets the area; the squarified layout divides it by the range total.
     */
    double getSize();
    void setSize(double size);
    void setDepth(int depth);
    int getDepth();
    void setOrder(int order);
    int getOrder();
    void setBounds(MapRect bounds);
    MapRect getBounds();
    void setBounds(double x,double  y,double  width,double  height);
}
