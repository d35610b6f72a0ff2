/*
 * Reads entry pairIndex of a table of 16-byte pairs, made of two 8-byte values. The entry starts
 * at pairOffset plus pairIndex*16, so index 3 at offset 0x100 starts at 0x130.
 */
package elf.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Pair extends ElfPair {
    public Elf64Pair(ElfReader reader, ElfHeader header, long pairOffset, int pairIndex) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        long base = pairOffset + pairIndex * 16;
        this.first = reader.readLong(buffer, base);
        this.second = reader.readLong(buffer, base + 8L);
    }
}
