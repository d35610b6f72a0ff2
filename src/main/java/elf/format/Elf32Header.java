/*
 * Parses the 32-bit file header. The constructor reads fixed offsets through the shared ElfReader
 * and stores the table offsets, the entry sizes and a count. Each get method then builds one table
 * entry per call, passing this header so the entry reuses its byte order and table layout.
 */
package elf.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Header extends ElfHeader {
    private final ElfReader reader;

    public Elf32Header(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;

        // One 4-byte buffer serves every read below. Its byte order is set once here and goes to
        // the reader with each call.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        reader.readShort(buffer, 16L);
        this.sectionTableOffset = reader.readInt(buffer, 28L);
        this.segmentTableOffset = reader.readInt(buffer, 32L);
        this.sectionEntrySize = reader.readShort(buffer, 42L);
        this.sectionCount = reader.readShort(buffer, 44L);
        this.segmentEntrySize = reader.readShort(buffer, 46L);
        reader.readShort(buffer, 48L);
        reader.readShort(buffer, 50L);
    }

    @Override
    public ElfPair getPair(long pairTableOffset, int pairIndex) throws IOException {
        return new Elf32Pair(this.reader, this, pairTableOffset, pairIndex);
    }

    @Override
    public ElfSection getSection(long sectionIndex) throws IOException {
        return new Elf32Section(this.reader, this, sectionIndex);
    }

    @Override
    public ElfSegment getSegment(int segmentIndex) throws IOException {
        return new Elf32Segment(this.reader, this, segmentIndex);
    }
}
