/*
 * Holds four boxed fields, an id, an attachment id, a tag and content, set by the constructor or
 * setters and returned unchanged, each of which may be null.
 */
package cn.talbetor.greendao;

public class TodoProjectItem {

    private Long id;
    private Long attachmentId;
    private String tag;
    private String content;// 小项目名称

    /**
     * id and attachmentId are both Long, so swapping them at a call site compiles silently.
     */
    public TodoProjectItem(Long id, Long attachmentId, String tag, String content) {
        this.id = id;
        this.attachmentId = attachmentId;
        this.tag = tag;
        this.content = content;
    }

    public Long getAttachmentId() {
        return attachmentId;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public void setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public TodoProjectItem() {
    }
}
