/*
 * The adapter that removes trash records, under the name MultiHandler's DAO role uses (its kind,
 * 6, numbers it among the database's update and delete adapters): FileActions deleting
 * TRASH_ITEM rows.
 */
package app.holder;

public class EntityUpdater extends FileActions {
    public final int number;

    public EntityUpdater(int number) {
        super(13, true);
        this.number = number;
    }
}
