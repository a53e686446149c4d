package com.tellevo.file.view.treemap;

public interface MapModel {
	/**
	 * The items a layout places; their sizes set their relative areas.
	 */
	Mappable[] getItems();
}
