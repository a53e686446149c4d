package app.drawer;

/** An entry of the navigation drawer, placed by its group and then by its order within the group. */
public class DrawerItem {
    public final int group;
    public final int order;

    public DrawerItem(int group, int order) {
        this.group = group;
        this.order = order;
    }
}
