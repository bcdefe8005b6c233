/*
 * Base class for the integration tests: a static @BeforeAll starts OpenApiStub from
 * stubs/seed.json and then JstApplication. It keeps the application's startup output in started,
 * and printed captures standard output around any job.
 */
package com.elsalor.jushuitan;

import openapistub.OpenApiStub;

import org.junit.jupiter.api.BeforeAll;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Starts the stand-in open API server and the program (JstApplication) once for all tests.
 */
public abstract class ProgramTest {

    protected static final String TOKEN = "YOUR_ACCESS_TOKEN";
    protected static String started;

    @BeforeAll
    static void startProgram() throws Exception {
        // started stays null only until the first subclass runs, so later test classes in the same
        // JVM skip a second start.
        if (started == null) {
            OpenApiStub.start("stubs/seed.json");
            started = printed(() -> JstApplication.main(new String[]{"--spring.main.banner-mode=off"}));
        }
    }

    protected static String printed(Runnable job) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            job.run();
        } finally {
            // Restored in finally, so a job that throws does not leave System.out pointing at the
            // buffer.
            System.setOut(out);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }
}
