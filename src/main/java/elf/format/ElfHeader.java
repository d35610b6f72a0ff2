package elf.format;

import java.io.IOException;

/** The ELF file header: byte order and where the program ("section") and section ("segment") tables lie. */
public abstract class ElfHeader {
    boolean bigEndian;
    long sectionTableOffset;
    long segmentTableOffset;
    int sectionEntrySize;
    int sectionCount;
    int segmentEntrySize;

    public abstract ElfPair getPair(long pairTableOffset, int pairIndex) throws IOException;

    public abstract ElfSection getSection(long sectionIndex) throws IOException;

    public abstract ElfSegment getSegment(int segmentIndex) throws IOException;
}
