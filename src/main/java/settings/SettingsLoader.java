package settings;

import app.tasks.SettingsTask;

/**
 * Starts loading settings for what it is given and gives the task that loads them.
 */
public interface SettingsLoader {
    SettingsTask load(Object value);
}
