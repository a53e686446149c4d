/*
 * DAO of the todo attachments of the app's Room database (AppDatabase_Impl's
 * getTodoAttachmentDao): it keeps its database, its insert adapter and its update adapter, which
 * AppDatabase_Impl sets when it makes the DAO.
 */
package callbacks;

public final class SessionApi28 {
    public Object db;
    public Object insertionAdapter;
    public Object updateAdapterOfTodoAttachment;
}
