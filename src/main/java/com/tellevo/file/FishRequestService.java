/*
 * Subclass of BackgroundService that adds only a static constant set to 0.
 */
package com.tellevo.file;

import service.BackgroundService;

public class FishRequestService extends BackgroundService
{
    public static final int defaultValue;
    
    static {
        defaultValue = 0;
    }
}
