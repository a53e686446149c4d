package app.factory;

public interface ObjectFactory extends ya.a_2
{
    /**
     * Supplies objects; TaskFactory passes one to each CompositeHandler.
     */
    Object create();

    // The pool factory's call (create_2, as CompositeHandler makes it) gives the same objects,
    // unless an implementer makes its pool objects in create_2 itself.
    @Override
    default Object create_2() {
        return create();
    }
}
