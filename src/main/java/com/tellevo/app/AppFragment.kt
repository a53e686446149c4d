/*
 * Shows app entries in a four-column fast-scrolling grid. onCreate gets the ThumbnailLoader view
 * model, observes its apps list and starts the loader. Each non-null list that arrives is diffed
 * into the adapter. The adapter is a field created with the fragment, so data can reach it before
 * onCreateView attaches it to the RecyclerView.
 */
package com.tellevo.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import appinfo.AppItem
import cn.talbetor.base.BaseFragment
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.foxykeep.datadroid.requestmanager.Request
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import viewmodel.ThumbnailLoader

class AppFragment: BaseFragment() {
    val TAG="AppFragment";
    var rv: FastScrollRecyclerView?=null;
    var adapter=AppQuickAdapter();
    override fun onRequestFailed(request: Request?, bundle: Bundle?, code: Int) {
        TODO("Not yet implemented")
    }

    override fun onRequestSuccess(request: Request?, bundle: Bundle?) {
        TODO("Not yet implemented")
    }

    override fun lazyLoad() {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        val vm:ThumbnailLoader by viewModels();
        // Observed with the fragment as lifecycle owner, so updates arrive only while it is at
        // least started, and observation ends when it is destroyed.
        vm.apps?.observe(this,Observer{
            // A null list is ignored, and the adapter keeps its current items.
            it?:return@Observer
            adapter.setNewDiffData(object : BaseQuickDiffCallback<AppItem>(it){
                override fun areItemsTheSame(
                    oldItem: AppItem,
                    newItem: AppItem
                ): Boolean {
                    // One package counts as the same item only if its system flag matches. A
                    // non-system app must also keep its label and versionCode, so a move from
                    // versionCode 5 to 6 counts as one item removed and one added. A system app is
                    // matched by package alone.
                    return if(oldItem.packageName==newItem.packageName){
                        if(oldItem.isSystem!=newItem.isSystem){
                            false
                        }else if(!oldItem.isSystem) {
                            (oldItem.label==newItem.label)&&(oldItem.versionCode==newItem.versionCode)
                        }else{
                            true
                        }
                    }else
                        false
                }

                override fun areContentsTheSame(
                    oldItem: AppItem,
                    newItem: AppItem
                ): Boolean {
                    return oldItem==newItem;
                }
            } as BaseQuickDiffCallback<Any>, true);
        });
        vm.loader?.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rv= FastScrollRecyclerView(context,null).apply{
            setFastScrollEnabled(true)
            layoutManager= GridLayoutManager(context,4);
        }
        rv?.adapter=adapter;
        return rv;
    }


}
