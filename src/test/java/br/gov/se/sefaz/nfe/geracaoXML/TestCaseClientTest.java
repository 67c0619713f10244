/*
 * Runs TestCaseClient.main with standard output redirected into a buffer and checks the printed
 * text, once against a local echo server and once with no arguments.
 */
package br.gov.se.sefaz.nfe.geracaoXML;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestCaseClientTest {
    private static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            TestCaseClient.main(args);
        } finally {
            // Restoring output in finally keeps later tests from writing into this buffer if main
            // throws.
            System.setOut(out);
        }
        return captured.toString();
    }

    @Test
    public void postsEnvelopeAndPrintsResponse() throws Exception {
        Process stub = new ProcessBuilder("java", "stubs/SefazStub.java", "0").start();
        try {
            // Port 0 picks a free port, so the URL is read from the stub's first printed line.
            String output = run(stub.inputReader().readLine());
            assertTrue(output, output.startsWith("Got Response="));
            // The stub echoes the posted body, so the envelope's cUF appears in the response.
            assertTrue(output, output.contains("<cUF>28</cUF>"));
        } finally {
            stub.destroy();
        }
    }

    @Test
    public void printsUsageWithoutUrl() {
        assertTrue(run().startsWith("Usage : java TestCaseClient <url>"));
    }
}
