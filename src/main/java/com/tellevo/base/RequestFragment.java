package com.tellevo.base;

/**
 * The app's request-sending fragment base under the name the app-list screens use: BaseFragment
 * (sendRequest, loadData, onRequestSuccess and onRequestError) as it is.
 */
public abstract class RequestFragment extends BaseFragment {
}
