package elf.format;

/** One dynamic table entry: first is the tag, second the value. */
public abstract class ElfPair {
    long first;
    long second;
}
