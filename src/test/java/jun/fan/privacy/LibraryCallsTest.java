/*
 * Plain JUnit tests that need no Android runtime. b.a is called on files in a temporary folder,
 * and ParamChecks on null and non-null arguments. The tests check return values, the files left on
 * disk, the messages, and the top stack frame of each thrown error.
 */
package jun.fan.privacy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.util.ParamChecks;

import com.uc.crashsdk.a.b;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The library calls that no screen uses: masked files and gzip copies, and the argument checks.
 */
public class LibraryCallsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void maskedFileReadsBackAndRejectsBadChecksum() throws Exception {
        String path = new File(folder.getRoot(), "state").getPath();
        assertTrue(b.a(path, "channel=huawei\n"));
        assertEquals("channel=huawei", b.a(path));

        byte[] stored = Files.readAllBytes(new File(path).toPath());
        // Flips the lowest bit of the first stored byte, so the file differs by one bit when it is
        // read again.
        stored[0] ^= 1;
        Files.write(new File(path).toPath(), stored);
        assertNull(b.a(path));
        assertNull(b.a(new File(folder.getRoot(), "missing").getPath()));
    }

    @Test
    public void gzipCopyIsWrittenOnlyForSmallFiles() throws Exception {
        File small = folder.newFile("log.txt");
        // 100 copies of a 15-byte line make 1500 bytes.
        byte[] content = "crash log line\n".repeat(100).getBytes();
        Files.write(small.toPath(), content);
        String copy = b.a(small.getPath(), ".gz", true);
        assertEquals(small.getPath() + ".gz", copy);
        // Decompresses the copy and compares it byte for byte with the source content.
        try (GZIPInputStream in = new GZIPInputStream(new FileInputStream(copy))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            assertArrayEquals(content, out.toByteArray());
        }

        File large = folder.newFile("big.txt");
        try (RandomAccessFile file = new RandomAccessFile(large, "rw")) {
            // setLength gives a file of 3145728 + 1 bytes without writing any content.
            file.setLength(3145728L + 1);
        }
        assertEquals(large.getPath(), b.a(large.getPath(), ".gz", true));
        assertFalse(new File(large.getPath() + ".gz").exists());
        assertEquals(small.getPath(), b.a(small.getPath(), ".gz", false));
    }

    @Test
    public void paramChecksThrowWithTraceAfterOwnFrames() {
        ParamChecks.checkNotNull("value", "name");
        try {
            ParamChecks.checkNotNull(null, "name");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("name must not be null", e.getMessage());
            // The top frame belongs to this test class, so the thrown trace does not start inside
            // ParamChecks.
            assertEquals(LibraryCallsTest.class.getName(), e.getStackTrace()[0].getClassName());
        }
        try {
            methodWithNullParameter();
            fail();
        } catch (IllegalArgumentException e) {
            // The message names the method that called methodWithNullParameter, which is this test
            // method. The top frame is methodWithNullParameter itself.
            assertEquals("Parameter specified as non-null is null: method " + LibraryCallsTest.class.getName()
                    + ".paramChecksThrowWithTraceAfterOwnFrames, parameter arg", e.getMessage());
            assertNotEquals(ParamChecks.class.getName(), e.getStackTrace()[0].getClassName());
            assertEquals("methodWithNullParameter", e.getStackTrace()[0].getMethodName());
        }
    }

    /**
     * The call sits in its own method, so the check has a frame above the test method to report.
     */
    private static void methodWithNullParameter() {
        ParamChecks.throwNonNullParamError("arg");
    }
}
