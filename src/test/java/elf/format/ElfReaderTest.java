/*
 * Tests ElfReader.readNeededLibraries, which returns the DT_NEEDED library names of a shared
 * object. One case reads the running JDK's libjava.so, one reads a hand-built 32-bit big-endian
 * image, and one feeds plain text to check the error.
 */
package elf.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ElfReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsTheJdksOwnLibjavaNeeds() throws IOException {
        // Assumes a JDK whose libjava.so links against libc.so.6; the whole list goes into the
        // failure message to show what was found.
        List<String> needed = ElfReader.readNeededLibraries(new File(System.getProperty("java.home"), "lib/libjava.so"));
        assertTrue(needed.toString(), needed.contains("libc.so.6"));
    }

    /** A 32-bit big-endian file whose program header count is the escape value, kept in section 0's sh_info. */
    @Test
    public void readsA32BitBigEndianFileWithEscapedCount() throws IOException {
        // 192 bytes cover the header, two 32-byte program headers at 52 and 84, the dynamic
        // entries at 116, the string near 141 and section header 0 at 152.
        ByteBuffer b = ByteBuffer.allocate(192); // big-endian by default
        b.putInt(0, 0x7F454C46).put(4, (byte) 1).put(5, (byte) 2).put(6, (byte) 1);
        b.putInt(28, 52).putInt(32, 152).putShort(42, (short) 32).putShort(44, (short) 0xFFFF).putShort(46, (short) 40);
        b.putInt(52, 1).putInt(56, 0).putInt(60, 0x1000).putInt(72, 0x200); // PT_LOAD: offset 0 at 0x1000
        b.putInt(84, 2).putInt(88, 116).putInt(92, 0x1000 + 116).putInt(104, 24); // PT_DYNAMIC at 116
        // The string table address 0x1000 + 140 maps back through the PT_LOAD entry to file offset
        // 140, and DT_NEEDED's value 1 points one byte further, which puts the name at 141.
        b.putInt(116, 1).putInt(120, 1).putInt(124, 5).putInt(128, 0x1000 + 140); // DT_NEEDED, DT_STRTAB, DT_NULL
        b.position(141);
        b.put("libfoo.so".getBytes(StandardCharsets.US_ASCII));
        // The header's program header count holds the escape value 0xFFFF, so the reader has to
        // take the real count of 2 from here.
        b.putInt(152 + 28, 2); // section 0's sh_info: the real program header count
        File file = folder.newFile("big.so");
        Files.write(file.toPath(), b.array());
        assertEquals(Collections.singletonList("libfoo.so"), ElfReader.readNeededLibraries(file));
    }

    @Test
    public void refusesAFileThatIsNotElf() throws IOException {
        File file = folder.newFile("text.so");
        Files.write(file.toPath(), "just some text, not an ELF file".getBytes(StandardCharsets.US_ASCII));
        IOException e = assertThrows(IOException.class, () -> ElfReader.readNeededLibraries(file));
        // Only the prefix is checked, so the rest of the message can carry any detail.
        assertTrue(e.getMessage(), e.getMessage().startsWith("Not an ELF file"));
    }
}
