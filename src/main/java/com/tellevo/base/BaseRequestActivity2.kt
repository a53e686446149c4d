/*
 * Tracks requests so they survive activity recreation: sendRequest runs each through mReqManager
 * and records it, onSaveInstanceState stores the list under savedRequestListKey, and onCreate
 * restores it and re-registers this activity as listener. Each completion or error callback drops
 * its request, and only a finished one reaches the subclass via handleRequestFinished.
 */
package com.tellevo.base

import android.os.Bundle
import com.tellevo.datadroid.requestmanager.Request
import com.tellevo.datadroid.requestmanager.RequestListener
import com.tellevo.file.RequestHelper
import app.util3.RequestManagerHolder

abstract class BaseRequestActivity2 : BaseActivity(), RequestListener {
    /**
     * Nullable because a bundle without the key yields null; every use goes through ?. so a null
     * list simply stops tracking.
     */
    var pendingRequests: ArrayList<Request>? = ArrayList()
    lateinit var mReqManager: RequestHelper
    abstract fun handleResponse(request: Request?, bundle: Bundle?, statusCode: Int)
    abstract fun handleRequestFinished(request: Request?,bundle: Bundle?)
    /**
     * Only valid after onCreate, since mReqManager is lateinit and would throw
     * UninitializedPropertyAccessException.
     */
    fun sendRequest(request: Request) {
        mReqManager.execute(request,this)
        pendingRequests?.add(request)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            pendingRequests=savedInstanceState.getParcelableArrayList(savedRequestListKey)
        }
        mReqManager= RequestHelper.from(this)
        // Restored requests still in flight report to this instance; addListener skips finished ones.
        pendingRequests?.forEach { RequestManagerHolder.requestManager.addListener(it, this) }
    }

    /**
     * Error callbacks only forget the request; no subclass hook runs for them.
     */
    override fun onRequestConnectionError(request: Request,statuscode: Int) {

        pendingRequests?.remove(request)
    }

    override fun onRequestCustomError(request: Request, bundle: Bundle) {

        pendingRequests?.remove(request)

    }

    override fun onRequestDataError(request: Request) {

        pendingRequests?.remove(request)
    }

    override fun onRequestFinished(request: Request, bundle: Bundle) {
        pendingRequests?.remove(request)
        handleRequestFinished(request, bundle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(savedRequestListKey, pendingRequests)
    }

    companion object {
        const val savedRequestListKey = "savedRequestList"
    }
}
