package com.welneVio.welnevio.myflip.utils;

import com.welneVio.welnevio.myflip.flip.TextureArman;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Texture utilities
 */
public class TextureUtilsArman {

    /**
     * Returns true if the object is a valid texture
     *
     * @param texture the texture
     *
     * @return true if the object is a valid texture, false otherwise
     */
    public static boolean isValidTexture(TextureArman texture) {
        return texture != null && !texture.isDestroyed();
    }

    /**
     * Returns the float buffer with the input data
     *
     * @param data the data to fill the buffer
     *
     * @return the float buffer with the input data
     */
    public static FloatBuffer toFloatBuffer(float[] data) {
        // Four bytes per float. A direct buffer keeps the data outside the Java heap, where native
        // code can read it.
        ByteBuffer bb = ByteBuffer.allocateDirect(data.length * 4);
        // Use the platform's byte order. A new ByteBuffer is otherwise big-endian, and native
        // readers expect native order.
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer buffer = bb.asFloatBuffer();
        // put() leaves the position at the end of the data, so it is reset to 0 before returning
        // and readers start at the first element.
        buffer.put(data);
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Returns the short buffer with the input data
     *
     * @param data the data to fill the buffer
     *
     * @return the short buffer with the input data
     */
    public static ShortBuffer toShortBuffer(short[] data) {
        // Two bytes per short, in a direct buffer with native byte order, as in toFloatBuffer.
        ByteBuffer bb = ByteBuffer.allocateDirect(data.length * 2);
        bb.order(ByteOrder.nativeOrder());
        ShortBuffer buffer = bb.asShortBuffer();
        buffer.put(data);
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Returns the radians for the input degrees
     *
     * @param degrees the degrees
     *
     * @return the radians for the input degrees
     */
    public static float d2r(float degrees) {
        // Converts degrees to radians using pi as a float. Example: 90 gives about 1.5707964.
        return degrees * (float) Math.PI / 180.0F;
    }
}
