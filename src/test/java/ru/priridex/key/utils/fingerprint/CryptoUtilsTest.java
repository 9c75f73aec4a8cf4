/*
 * Checks hexAsBytes, which turns a hex string into bytes and throws IllegalArgumentException on a
 * character that is not hex. Also checks encode, which must give the same output for the same PIN,
 * a different output for a different PIN, and never the PIN text itself.
 */
package ru.priridex.key.utils.fingerprint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CryptoUtilsTest {

    @Test
    public void hexAsBytesReadsTwoDigitsAByteInEitherCase() {
        // 0xFF needs a byte cast because it is above Byte.MAX_VALUE.
        assertArrayEquals(new byte[]{0x0A, 0x1B, (byte) 0xFF}, CryptoUtils.hexAsBytes("0A1bff"));
        // An odd count of digits reads as if led by 0
        assertArrayEquals(new byte[]{0x0A, (byte) 0xBC}, CryptoUtils.hexAsBytes("ABC"));
        // No number, no secret
        assertEquals(0, CryptoUtils.hexAsBytes(null).length);
    }

    @Test(expected = IllegalArgumentException.class)
    public void hexAsBytesRefusesNonHexCharacters() {
        CryptoUtils.hexAsBytes("0G");
    }

    @Test
    public void encodeGivesAStableDigestThatDoesNotHoldThePin() {
        String encoded = CryptoUtils.encode("1234");
        assertEquals(encoded, CryptoUtils.encode("1234"));
        assertNotEquals(encoded, CryptoUtils.encode("1235"));
        assertFalse(encoded.contains("1234"));
        // No PIN reads as fingerprint sign-in off
        assertEquals("", CryptoUtils.encode(null));
    }
}
