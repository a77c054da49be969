package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The runner jar started as a user starts it, on a free port, with its console output collected.
 */
final class RunnerProcess implements AutoCloseable {

    final int port;
    private final Process process;
    /**
     * StringBuffer is synchronized. The reader thread appends while the test thread reads.
     */
    private final StringBuffer output = new StringBuffer();
    private final Thread reader;

    RunnerProcess(String... options) throws IOException {
        this(freePort(), options);
    }

    RunnerProcess(int port, String... options) throws IOException {
        this.port = port;
        List<String> command = new ArrayList<>();
        // The runner is started with the same JDK that runs the tests.
        command.add(System.getProperty("java.home") + "/bin/java");
        command.add("-Dquarkus.http.port=" + port);
        // Options go before -jar so they become JVM system properties, not program arguments.
        command.addAll(List.of(options));
        command.addAll(List.of("-jar", "target/http-service-runner.jar"));
        // Stderr is merged into stdout, so log lines from either stream end up in output.
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Draining the pipe keeps the runner from blocking on a full buffer. The loop ends when
        // the process closes its output.
        reader = new Thread(() -> {
            try (BufferedReader lines = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line = lines.readLine(); line != null; line = lines.readLine()) {
                    output.append(line).append('\n');
                }
            } catch (IOException ignored) {
            }
        });
        reader.start();
    }

    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            // The socket is closed on return, so the port is free for the runner but not reserved.
            return socket.getLocalPort();
        }
    }

    /** Waits until the output holds the text or the process has ended, and returns the output. */
    String await(String text) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        // This also returns when the process has died or after 60 s, so callers must check the
        // output for the text themselves.
        while (!output.toString().contains(text) && process.isAlive() && System.nanoTime() < deadline) {
            Thread.sleep(50);
        }
        return output.toString();
    }

    /** Waits for the process to end by itself and returns its exit code. */
    int exitCode() throws InterruptedException {
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), "the process did not end:\n" + output);
        // Joining ensures all output has been read before the caller inspects it.
        reader.join();
        return process.exitValue();
    }

    HttpResponse<String> send(HttpRequest.Builder request, String path) throws IOException, InterruptedException {
        return HttpClient.newHttpClient().send(request.uri(URI.create("http://localhost:" + port + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    /** Sends SIGTERM, leaving the output open to the end, and waits for the process to stop. */
    @Override
    public void close() throws InterruptedException {
        // Plain termination lets the runner shut down and log it. exitCode then waits up to 60 s
        // and drains the output.
        process.toHandle().destroy();
        exitCode();
    }

    String output() {
        return output.toString();
    }
}
