/*
 * Starts a Spring Boot application context rooted at this package, enabling component scanning and
 * auto-configuration.
 */
package center.wxp.log;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class LogSpringBootStarterApplication {

    public static void main(String[] args) {
        SpringApplication.run(LogSpringBootStarterApplication.class, args);
    }
}
