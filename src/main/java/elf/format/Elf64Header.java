/*
 * Parses the 64-bit file header. The constructor reads fixed offsets through the shared ElfReader
 * and stores 8-byte table offsets, entry sizes and a count. Each get method builds one 64-bit
 * table entry per call from those fields, passing this header so the entry reuses its byte order
 * and layout.
 */
package elf.format;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Header extends ElfHeader {
    private final ElfReader reader;

    public Elf64Header(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;

        // The buffer needs 8 bytes because the two table offsets are 8-byte reads. The same buffer
        // and byte order also serve the shorter reads.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        reader.readShort(buffer, 16L);
        this.sectionTableOffset = reader.readLong(buffer, 32L);
        this.segmentTableOffset = reader.readLong(buffer, 40L);
        this.sectionEntrySize = reader.readShort(buffer, 54L);
        this.sectionCount = reader.readShort(buffer, 56L);
        this.segmentEntrySize = reader.readShort(buffer, 58L);
        reader.readShort(buffer, 60L);
        reader.readShort(buffer, 62L);
    }

    @Override
    public ElfPair getPair(long pairTableOffset, int pairIndex) throws IOException {
        return new Elf64Pair(this.reader, this, pairTableOffset, pairIndex);
    }

    @Override
    public ElfSection getSection(long sectionIndex) throws IOException {
        return new Elf64Section(this.reader, this, sectionIndex);
    }

    @Override
    public ElfSegment getSegment(int segmentIndex) throws IOException {
        return new Elf64Segment(this.reader, this, segmentIndex);
    }
}
