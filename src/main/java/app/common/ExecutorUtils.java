/*
 * Builds fixed-size thread pools whose queue order is chosen by tasksStyle. It also merges
 * SelectionNode filters, looked up by child name in a result map, into one node.
 */
package app.common;

import app.loader.LifoQueue;
import deque.CustomBlockingQueue;
import selection.SelectionNode;
import threads.NamedThreadFactory;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 执行器工具
 */
public abstract class ExecutorUtils
{
    /**
     * 创建线程池
     *
     * @param threadCount    线程数量
     * @param threadPriority 线程的优先级
     */
    public static ThreadPoolExecutor createPool(int threadCount, int threadPriority, int tasksStyle)
    {
        BlockingQueue<Runnable> taskQueue;
        // A tasksStyle of 2 ends with a LifoQueue, so the newest waiting task runs next. Any other
        // value gives an unbounded LinkedBlockingQueue served in arrival order.
        boolean lifo = tasksStyle == 2;
        if (lifo)
        {
            taskQueue = new CustomBlockingQueue();
        } else
        {
            taskQueue = new LinkedBlockingQueue<>();
        }
        if (lifo)
        {
            taskQueue = new LifoQueue();
        }

        // Threads come from NamedThreadFactory with the given priority and the "uil-pool-" name
        // prefix.
        ThreadFactory threadFactory = new NamedThreadFactory(threadPriority, "uil-pool-");

        // Core and maximum size are both threadCount, so the pool never grows beyond it and the
        // zero keep-alive has no effect. With the LinkedBlockingQueue, extra tasks wait rather
        // than being rejected.
        return new ThreadPoolExecutor(threadCount, threadCount, 0L, TimeUnit.MILLISECONDS, taskQueue,
                threadFactory);
    }

    /**
     * Returns filterNode with the children named in childNames appended, each looked up in
     * resultMap. Names missing from the map yield null, which is passed to append as it is.
     */
    public static SelectionNode collectSelection(SelectionNode filterNode, String[] childNames, Map resultMap)
    {
        // Without a filterNode, null names give null and a single name returns the looked-up node
        // itself, with no wrapper. Several names get a new SelectionNode holding each child. An
        // empty array falls through and returns null.
        if (filterNode == null)
        {
            if (childNames == null)
            {
                return null;
            } else if (childNames.length == 1)
            {
                return (SelectionNode) resultMap.get(childNames[0]);
            } else if (childNames.length > 1)
            {
                filterNode = new SelectionNode();
                for (String childName : childNames)
                {
                    SelectionNode childFilter = (SelectionNode) resultMap.get(childName);
                    filterNode.append(childFilter);
                }
                return filterNode;
            }
        } else
        {
            // With a filterNode, that same node is extended in place and returned.
            if (childNames != null && childNames.length == 1)
            {
                filterNode.append((SelectionNode) resultMap.get(childNames[0]));
            } else if (childNames != null && childNames.length > 1)
            {
                for (String property : childNames)
                {
                    SelectionNode childFilter = (SelectionNode) resultMap.get(property);
                    filterNode.append(childFilter);
                }
            }
        }
        return filterNode;
    }

}
