/*
 * A favourite place of the file manager, a row of the FAVORITE_ITEM table: its id, type ("" for a
 * folder, TYPE_SHIZUKU for a place opened through Shizuku), the date it was added, its sort tag,
 * title, content, remark, location (the path), MIME type, sub path and colour.
 */
package cn.talbetor.greendao;

import java.util.Date;

public class FavoriteItem {

    public static final String TYPE_SHIZUKU = "shizuku";

    private Long id;
    private String type;
    private Date date;
    private Long sortTag;
    private String title;
    private String content;
    private String remark;
    private String location;
    private String mimeType;
    private String subPath;
    private String color;

    public FavoriteItem() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Long getSortTag() {
        return sortTag;
    }

    public void setSortTag(Long sortTag) {
        this.sortTag = sortTag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getSubPath() {
        return subPath;
    }

    public void setSubPath(String subPath) {
        this.subPath = subPath;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
