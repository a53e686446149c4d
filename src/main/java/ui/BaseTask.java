/*
 * A thumbnail load of the image buckets list: the bucket adapter it loads for (adapter). Its load
 * failures are logged only while the adapter still has a context.
 */
package ui;

import app.ui2.BucketAdapter;

public class BaseTask {
    public BucketAdapter adapter;
}
