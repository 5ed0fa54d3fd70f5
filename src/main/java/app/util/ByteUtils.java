/*
 * Converts between 32-bit unsigned values and four little-endian bytes.
 */
package app.util;

public final class ByteUtils {


	// Writes the low 4 bytes of the value in little-endian order.
	public static void writeIntLe(byte[] bytes, long uint, int offset) {
		for (int index = 0; index < 4; index++, uint >>= 8) {
			bytes[offset + index] = (byte)(uint & 0xff);
		}
	}

	/**
	 * Masking each byte blocks sign extension. For example, bytes FF 00 00 80 read as 0x800000FF,
	 * which is 2147483903.
	 */
	public static long readUnsignedIntLe(byte[] bytes, int offset) {
		return (long)(
				(((long)(bytes[offset] & 0xff)))
				| ((((long)(bytes[offset + 1] & 0xff)) << 8))
				| ((((long)(bytes[offset + 2] & 0xff)) << 16))
				| ((((long)(bytes[offset + 3] & 0xff)) << 24))) & (-1L >>> 32);
	}
}
