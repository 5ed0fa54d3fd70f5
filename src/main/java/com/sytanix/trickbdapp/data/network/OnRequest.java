/*
 * Callbacks for how a request ended: no connection, server or request error, unauthorized, or a
 * response with a success flag.
 */
package com.sytanix.trickbdapp.data.network;

public interface OnRequest {
    void onNoInternetError();
    void onServerError();
    void onRequestError(String error);
    void onRequestResponded(boolean success);
    void onUnAuthorized();
}
