/*
 * Reads a single field of a 32-bit table entry: the 4-byte value 28 bytes into entry index. The
 * entry is found through the header's segmentTableOffset and segmentEntrySize.
 */
package elf.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Segment extends ElfSegment {
    public Elf32Segment(ElfReader reader, ElfHeader header, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        this.info = reader.readInt(buffer, header.segmentTableOffset + index * header.segmentEntrySize + 28L);
    }
}
