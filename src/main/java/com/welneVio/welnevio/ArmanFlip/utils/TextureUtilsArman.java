/*
 * Static helpers that check whether a texture object is usable, copy primitive arrays into direct
 * buffers in native byte order, and convert degrees to radians.
 */
package com.welneVio.welnevio.ArmanFlip.utils;

import com.welneVio.welnevio.ArmanFlip.flip.TextureArman;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class TextureUtilsArman {
    /**
     * A null texture counts as invalid, and the null test runs first, so isDestroyed is never
     * called on null.
     */
    public static boolean isValidTexture(TextureArman texture) {
        return texture != null && !(texture.isDestroyed());
    }

    public static FloatBuffer toFloatBuffer(float array[]) {
        // Four bytes per float, so a 12-element array gets a 48-byte direct buffer.
        ByteBuffer vbb = ByteBuffer.allocateDirect(array.length * 4);
        vbb.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = vbb.asFloatBuffer();
        floatBuffer.put(array);
        // The put leaves the position at the end, so it is rewound to zero so that readers start
        // at the first element.
        floatBuffer.position(0);
        return floatBuffer;
    }

    public static ShortBuffer toShortBuffer(short array[]) {
        // Two bytes per short, so a 6-element array takes 12 bytes.
        ByteBuffer vbb = ByteBuffer.allocateDirect(array.length * 2);
        vbb.order(ByteOrder.nativeOrder());
        ShortBuffer shortBuffer = vbb.asShortBuffer();
        shortBuffer.put(array);
        shortBuffer.position(0);
        return shortBuffer;
    }

    /**
     * Convert from degrees to radians.
     */
    public static float d2r(float degrees) {
        // For example, 90 degrees gives about 1.5708 and 180 gives pi.
        return degrees * (float) Math.PI / 180F;
    }
}
