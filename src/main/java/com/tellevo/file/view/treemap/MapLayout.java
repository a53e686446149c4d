package com.tellevo.file.view.treemap;

import maplayout.MapRect;

/**
 * Places a model's items inside a rectangle, under a name and description.
 */
public interface MapLayout {
	void layout(MapModel model,MapRect bounds);
	String getName();
	String getDescription();
}
