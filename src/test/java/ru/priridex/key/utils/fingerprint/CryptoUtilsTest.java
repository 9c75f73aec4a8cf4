package ru.priridex.key.utils.fingerprint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CryptoUtilsTest {

    @Test
    public void hexAsBytesReadsTwoDigitsAByteInEitherCase() {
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
    public void encodeGivesASaltedDigestThatDoesNotHoldThePin() {
        String encoded = CryptoUtils.encode("1234");
        // Salted: the same PIN stored twice gives two values, neither its plain SHA-256
        assertNotEquals(encoded, CryptoUtils.encode("1234"));
        assertNotEquals("03ac674216f3e15c761ee1a5e255f067953623c8b388b4459e13f978d7c846f4", encoded);
        assertNotEquals("1234", encoded);
        // No PIN reads as fingerprint sign-in off
        assertEquals("", CryptoUtils.encode(null));
    }
}
