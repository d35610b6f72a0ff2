/*
 * Opens an ELF file and reads its header to pick the 32- or 64-bit layout. It then walks the
 * entries called sections here, collecting the PT_LOAD ranges and the PT_DYNAMIC entry, and scans
 * the dynamic table for DT_NEEDED string offsets and the DT_STRTAB address. That address is mapped
 * to a file offset through the load ranges, and each needed name is read as a zero-terminated
 * UTF-8 string. All reads share one channel, which readNeededLibraries closes on success or
 * failure.
 */
package elf.format;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reads an ELF file's dynamic table to list the libraries it needs. */
public class ElfReader {
    /**
     * The four ELF identification bytes, read as one big-endian int.
     */
    private static final long ELF_MAGIC = 0x7F454C46L;
    private static final int PT_LOAD = 1;
    private static final int PT_DYNAMIC = 2;
    /**
     * When the header's entry count equals PN_XNUM, the real count is kept in the info field of
     * entry 0 of the other table.
     */
    private static final int PN_XNUM = 0xFFFF;
    private static final int DT_NULL = 0;
    private static final int DT_NEEDED = 1;
    private static final int DT_STRTAB = 5;

    private final File file;
    private final FileChannel channel;

    private ElfReader(File file) throws IOException {
        this.file = file;
        this.channel = FileChannel.open(file.toPath());
    }

    /** The names of the libraries the file needs (its DT_NEEDED entries), in order. */
    public static List<String> readNeededLibraries(File file) throws IOException {
        // The channel opens in the constructor, so it is closed in finally even when parsing
        // throws.
        ElfReader reader = new ElfReader(file);
        try {
            return reader.readNeeded();
        } finally {
            reader.channel.close();
        }
    }

    private List<String> readNeeded() throws IOException {
        ElfHeader header = readHeader();
        long count = header.sectionCount;
        if (count == PN_XNUM) {
            count = header.getSegment(0).info;
        }
        List<ElfSection> loads = new ArrayList<>();
        ElfSection dynamic = null;
        for (long i = 0; i < count; i++) {
            ElfSection section = header.getSection(i);
            if (section.type == PT_LOAD) {
                loads.add(section);
            } else if (section.type == PT_DYNAMIC) {
                // If several PT_DYNAMIC entries exist, the last one is used.
                dynamic = section;
            }
        }
        List<String> names = new ArrayList<>();
        if (dynamic == null) {
            // A file with no dynamic entry needs no libraries, so the list is empty.
            return names;
        }
        List<Long> needed = new ArrayList<>();
        long stringTable = 0;
        // The loop ends only at DT_NULL; a table that runs past the end of the file fails with
        // EOFException from read.
        for (int i = 0; ; i++) {
            ElfPair pair = header.getPair(dynamic.offset, i);
            if (pair.first == DT_NULL) {
                break;
            } else if (pair.first == DT_NEEDED) {
                needed.add(pair.second);
            } else if (pair.first == DT_STRTAB) {
                stringTable = pair.second;
            }
        }
        // The string table is mapped even when no DT_NEEDED entry was found. Without DT_STRTAB the
        // address stays 0, and toFileOffset throws unless a load range covers 0.
        long stringOffset = toFileOffset(loads, stringTable);
        for (long name : needed) {
            // Each DT_NEEDED value is an offset into the string table. For example, a table at
            // file offset 0x400 and a value of 0x1c give 0x41c.
            names.add(readString(stringOffset + name));
        }
        return names;
    }

    private ElfHeader readHeader() throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(ByteOrder.BIG_ENDIAN);
        // Fewer than 16 bytes cannot hold the identification bytes, so the magic is not even read.
        if (channel.size() < 16 || readInt(buffer, 0L) != ELF_MAGIC) {
            throw new IOException("Not an ELF file: " + file);
        }
        // e_ident[4] is the class (1 = 32-bit, 2 = 64-bit), e_ident[5] the byte order (2 = big-endian).
        int ident = readShort(buffer, 4L);
        // Read big-endian, byte 4 is the high byte and byte 5 the low byte. For example, bytes 02
        // 01 give 0x0201: class 2 (64-bit), and 1 is not 2, so the file is little-endian.
        boolean bigEndian = (ident & 0xFF) == 2;
        switch (ident >> 8) {
            case 1:
                return new Elf32Header(bigEndian, this);
            case 2:
                return new Elf64Header(bigEndian, this);
            default:
                throw new IOException("Unknown ELF class " + (ident >> 8) + ": " + file);
        }
    }

    private long toFileOffset(List<ElfSection> loads, long address) throws IOException {
        for (ElfSection load : loads) {
            // For example, a load at address 0x1000, size 0x2000 and offset 0x800 maps address
            // 0x1500 to file offset 0xD00.
            if (address >= load.address && address < load.address + load.size) {
                return address - load.address + load.offset;
            }
        }
        throw new IOException("String table address 0x" + Long.toHexString(address) + " is in no load: " + file);
    }

    private String readString(long offset) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ByteBuffer buffer = ByteBuffer.allocate(1);
        // Reads one byte at a time with no length cap, so a missing terminator ends only in
        // EOFException at the end of the file.
        for (long at = offset; ; at++) {
            read(buffer, at, 1);
            byte b = buffer.get();
            if (b == 0) {
                return bytes.toString(StandardCharsets.UTF_8);
            }
            bytes.write(b);
        }
    }

    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.clear();
        buffer.limit(length);
        // channel.read may return fewer bytes than asked, so the loop keeps reading until the
        // limit is reached; -1 means end of file.
        for (long at = offset; buffer.hasRemaining(); ) {
            int n = channel.read(buffer, at);
            if (n < 0) {
                throw new EOFException("Read past the end of " + file);
            }
            at += n;
        }
        // Flipped so that the caller's get reads from the start of the bytes just filled.
        buffer.flip();
    }

    public int readShort(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 2);
        // Masked so the 16-bit value is unsigned.
        return buffer.getShort() & 0xFFFF;
    }

    public long readInt(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        // Not masked: a value above Long.MAX_VALUE comes back negative.
        return buffer.getLong();
    }
}
