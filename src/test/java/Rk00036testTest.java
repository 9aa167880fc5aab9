/*
 * Tests a console program by launching it in a child JVM, typing a count on its standard input and
 * checking what it prints. The start method sets the shared field out, which printed and marks
 * then read, so each test must call start first. One test waits for three marked lines, stops the
 * process and checks every roll. The other types a non-numeric count and expects a failing exit.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

// Starts the program as the README does (java -cp target/classes Rk00036test), types the count
// into it and reads what it prints from a file, so the output outlives the process.
public class Rk00036testTest {

    static final String MARK = " <--- All Numbers Are The Same!";

    /**
     * Temp file holding the child's standard output. It stays null until start runs.
     */
    File out;

    Process start(String typed) throws Exception {
        out = File.createTempFile("rk00036", ".out");
        out.deleteOnExit();
        String java = System.getProperty("java.home") + "/bin/java";
        Process process = new ProcessBuilder(java, "-cp", "target/classes", "Rk00036test")
                .redirectOutput(out).start();
        Writer in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
        in.write(typed + "\n");
        // Closing the stream sends end of input, so the child sees only the typed line.
        in.close();
        return process;
    }

    List<String> printed() throws Exception {
        return Files.readAllLines(out.toPath());
    }

    long marks(List<String> lines) {
        return lines.stream().filter(line -> line.endsWith(MARK)).count();
    }

    @Test
    public void showsExactlyTheCountOfMatchesThenNoMore() throws Exception {
        Process process = start("3");
        try {
            long deadline = System.currentTimeMillis() + 30000;
            // Polls the file until three marks appear or 30 seconds pass. A timeout is caught by
            // the final count assertion.
            while (marks(printed()) < 3 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
            }
            Thread.sleep(1000); // lets it run on after the third match
        } finally {
            // Waiting for exit lets the file be complete before it is read below.
            process.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
        }
        List<String> lines = printed();
        assertEquals("Enter Number Of Times You Want All Intergers To Match:", lines.get(0));
        assertEquals("3", lines.get(1));
        // Skips the prompt and the echoed count. A line is marked exactly when all three values
        // match, so "2 2 2" is marked and "2 2 3" is not.
        for (String line : lines.subList(2, lines.size())) {
            boolean marked = line.endsWith(MARK);
            String roll = marked ? line.substring(0, line.length() - MARK.length()) : line;
            assertTrue(line, roll.matches("[1-4] [1-4] [1-4]"));
            String[] entries = roll.split(" ");
            boolean same = entries[0].equals(entries[1]) && entries[1].equals(entries[2]);
            assertEquals(line, marked, same);
        }
        assertEquals(3, marks(lines));
    }

    @Test
    public void endsOnACountThatIsNotAWholeNumber() throws Exception {
        Process process = start("abc");
        String errors;
        try {
            assertTrue(process.waitFor(30, TimeUnit.SECONDS));
            // Standard error is not redirected, so it is read from the pipe.
            errors = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            process.destroyForcibly();
        }
        assertNotEquals(0, process.exitValue());
        assertTrue(errors, errors.contains("java.util.InputMismatchException"));
        // No roll may appear once the count fails to parse.
        for (String line : printed()) {
            assertFalse(line, line.matches("[1-4] [1-4] [1-4].*"));
        }
    }
}
