package elf.format;

/** One section header, of which only sh_info is read. */
public abstract class ElfSegment {
    long info;
}
