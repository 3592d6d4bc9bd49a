/*
 * Checks that MyUtils.encrypt changes a request body and that decrypt restores it, and that
 * decrypt returns null both for plain text and for a ciphertext with its last 8 characters cut
 * off.
 */
package com.welneVio.welnevio.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyUtilsTest {

    @Test
    public void encryptedBodyDecryptsBackAndBadInputGivesNull() {
        String body = "{\"draft_id\":1001,\"language_id\":2}";
        String sent = MyUtils.encrypt(body);
        assertNotEquals(body, sent);
        assertEquals(body, MyUtils.decrypt(sent));
        assertNull(MyUtils.decrypt("not encrypted"));
        assertNull(MyUtils.decrypt(sent.substring(0, sent.length() - 8)));
    }
}
