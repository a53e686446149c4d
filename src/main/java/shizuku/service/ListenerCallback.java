/*
 * Runnable that delivers a stored pair of ids to a PairCallback held inside a Wrapper.
 */
package shizuku.service;

public final class ListenerCallback implements Runnable {
	public final Wrapper callback;
	public final int firstId;
	public final int secondId;

	public ListenerCallback(Wrapper pair, int uid, int reversed)
	{
		callback = pair;
		firstId = uid;
		secondId = reversed;
	}

	/**
	 * Casts the wrapped value to PairCallback, so any other value fails here with
	 * ClassCastException.
	 */
	@Override
	public final void run() {
		((PairCallback)callback.value).onPair(firstId, secondId);
	}
}
