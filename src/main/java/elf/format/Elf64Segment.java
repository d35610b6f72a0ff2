/*
 * Reads a single field of a 64-bit table entry: the 4-byte value 44 bytes into entry index. The
 * entry is found through the header's segmentTableOffset and segmentEntrySize.
 */
package elf.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Segment extends ElfSegment {
    public Elf64Segment(ElfReader reader, ElfHeader header, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        this.info = reader.readInt(buffer, header.segmentTableOffset + index * header.segmentEntrySize + 44L);
    }
}
