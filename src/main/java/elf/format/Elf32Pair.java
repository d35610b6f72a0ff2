/*
 * Reads entry pairIndex of a table of 8-byte pairs, made of two 4-byte values. The entry starts at
 * pairOffset plus pairIndex*8, so index 3 at offset 0x100 starts at 0x118.
 */
package elf.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Pair extends ElfPair {
    public Elf32Pair(ElfReader reader, ElfHeader header, long pairOffset, int pairIndex) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        long base = pairOffset + pairIndex * 8;
        this.first = reader.readInt(buffer, base);
        this.second = reader.readInt(buffer, base + 4L);
    }
}
