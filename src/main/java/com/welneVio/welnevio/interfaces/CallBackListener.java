/*
 * Two-method callback that lets a caller report success or failure, carrying no data.
 */
package com.welneVio.welnevio.interfaces;

public  interface CallBackListener {
    void callBackOnResponse();
    void callBackOnError();
}
