/*
 * Loads one 64-bit table entry found through the header's sectionTableOffset and sectionEntrySize.
 * For example, offset 64, entry size 56 and index 2 give 176. The type is a 4-byte value at 0;
 * offset, address and size are 8-byte values at 8, 16 and 40.
 */
package elf.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Section extends ElfSection {
    public Elf64Section(ElfReader reader, ElfHeader header, long index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        long offset = header.sectionTableOffset + index * header.sectionEntrySize;
        this.type = reader.readInt(buffer, offset);
        this.offset = reader.readLong(buffer, 8L + offset);
        this.address = reader.readLong(buffer, 16L + offset);
        this.size = reader.readLong(buffer, offset + 40L);
    }
}
