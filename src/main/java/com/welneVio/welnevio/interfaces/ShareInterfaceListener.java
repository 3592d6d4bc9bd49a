/*
 * Single-method callback signalling that a share action should run, with no arguments.
 */
package com.welneVio.welnevio.interfaces;

public interface ShareInterfaceListener {
    public void shareListener();
}
