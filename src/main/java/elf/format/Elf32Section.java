/*
 * Loads one 32-bit table entry found through the header's sectionTableOffset and sectionEntrySize.
 * For example, offset 52, entry size 32 and index 2 give 116. The type, offset, address and size
 * are 4-byte values at 0, 4, 8 and 20 within the entry.
 */
package elf.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Section extends ElfSection {
    public Elf32Section(ElfReader reader, ElfHeader header, long index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        long offset = header.sectionTableOffset + index * header.sectionEntrySize;
        this.type = reader.readInt(buffer, offset);
        this.offset = reader.readInt(buffer, 4L + offset);
        this.address = reader.readInt(buffer, 8L + offset);
        this.size = reader.readInt(buffer, offset + 20L);
    }
}
