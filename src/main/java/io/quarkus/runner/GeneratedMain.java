package io.quarkus.runner;

/**
 * The runner jar's main class. Quarkus.run looks io.quarkus.runner.ApplicationImpl up by name and
 * runs it until the process is told to stop.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        io.quarkus.runtime.Quarkus.run(args);
    }
}
