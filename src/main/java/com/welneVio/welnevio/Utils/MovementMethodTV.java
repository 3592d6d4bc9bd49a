package com.welneVio.welnevio.Utils;

import android.text.method.LinkMovementMethod;

/** Lets the links (clickable spans) in a TextView's text take taps. */
public class MovementMethodTV extends LinkMovementMethod {
}
