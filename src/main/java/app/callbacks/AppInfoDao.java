/*
 * Access to the stored app entries: all of them, or those stored under one key.
 */
package app.callbacks;

import java.util.List;

import cn.talbetor.greendao.AppInfo;

public interface AppInfoDao {
    List<AppInfo> loadAll();

    List<AppInfo> findByKey(String key);
}
