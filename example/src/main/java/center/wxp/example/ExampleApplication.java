/*
 * Starts a Spring Boot application whose runner bean passes the raw command-line arguments to a
 * component's greet method. That method is marked for parameter logging before the call and for
 * result logging at warn level after it.
 */
package center.wxp.example;

import center.wxp.log.annotation.ParamLog;
import center.wxp.log.annotation.ResultLog;
import center.wxp.log.constant.Level;

import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Component;

/**
 * DESC: 示例应用
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    public ApplicationRunner runner(Greeter greeter) {
        // The returned greeting is discarded; with no arguments greet gets an empty array and
        // returns "Hello ".
        return args -> greeter.greet(args.getSourceArgs());
    }

    @Component
    public static class Greeter {

        @ParamLog("greet")
        @ResultLog(value = "greet", level = Level.WARN)
        public String greet(String... names) {
            return "Hello " + String.join(", ", names);
        }
    }
}
