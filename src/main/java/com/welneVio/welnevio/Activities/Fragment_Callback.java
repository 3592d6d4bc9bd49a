/*
 * Callback contract through which a result is handed back as a Bundle.
 */
package com.welneVio.welnevio.Activities;

import android.os.Bundle;

public interface Fragment_Callback {

    public void Responce(Bundle bundle);

}
