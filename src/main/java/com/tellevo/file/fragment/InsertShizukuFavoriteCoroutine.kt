/*
 * Adds a Shizuku-type favorite for a location only if the favorites table has no row for that
 * location yet. The name becomes the favorite's title.
 */
package com.tellevo.file.fragment

import cn.talbetor.greendao.FavoriteItemDao
import db.DatabaseHolder
import cn.talbetor.greendao.FavoriteItem
import java.util.Date

suspend fun insertShizukuFavorite(location: String, name: String) {
    val favoriteItemDao = DatabaseHolder.instance.getFavoriteItemDao()
    val query = favoriteItemDao.queryBuilder()
    val idProperty = FavoriteItemDao.Properties.Id
    // Sorting by id descending with a limit of 1 fetches at most one matching row. Only its
    // existence is checked.
    query.orderDesc(idProperty)
    val locationProperty = FavoriteItemDao.Properties.Location
    query.where(locationProperty.eq(location))
    query.limit(1)
    var result = query.list()
    // Only add the favorite when no entry for this location exists yet.
    if (result == null || result.size <= 0) {
        val newRecord = FavoriteItem()
        newRecord.setLocation(location)
        newRecord.setTitle(name)
        // Content and remark are set to empty strings rather than left unset.
        newRecord.setContent("")
        newRecord.setRemark("")
        val date = Date()
        newRecord.setDate(date)
        newRecord.setType(FavoriteItem.TYPE_SHIZUKU)
        val time = System.currentTimeMillis()
        // The sort tag is the current epoch time in milliseconds, so newer favorites get larger
        // tags.
        newRecord.setSortTag(time)
        favoriteItemDao.insert(newRecord)
    }
}
