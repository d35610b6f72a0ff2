package elf.format;

/** One program header: its type, file offset, virtual address and memory size. */
public abstract class ElfSection {
    long type;
    long offset;
    long address;
    long size;
}
