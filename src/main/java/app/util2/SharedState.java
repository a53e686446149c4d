package app.util2;

// static state holding an empty list and a counter starting at 0

public abstract class SharedState extends Object {
	
    /**
     * Created once at class load; every user shares this one list and counter.
     */
    public static final app.holder.TypedHolder state;
	
	static {
		final app.holder.TypedHolder holder = new app.holder.TypedHolder(11,false);
        holder.first = new java.util.ArrayList();
        holder.second = new java.util.concurrent.atomic.AtomicInteger(0);
		state = holder;
		
    }
}
