/*
 * Checks that auto-configuration adds exactly one LogService only when the enabled property is
 * true. It also checks that a LogService the user has already defined is kept instead of a second
 * one being created.
 */
package center.wxp.app;

import center.wxp.log.core.LogService;
import center.wxp.log.properties.LogProperties;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

import static org.assertj.core.api.Assertions.assertThat;

class LogAutoConfigurationTests {

    private final ApplicationContextRunner runner = new ApplicationContextRunner().withUserConfiguration(App.class);

    @Test
    void createsOneLogServiceOnlyWhenEnabledAndMissing() {
        LogService own = new LogService(new LogProperties());
        runner.withPropertyValues("center.wxp.log.enabled=true").run(context -> assertThat(context).hasSingleBean(LogService.class));
        // Without the enabled property no LogService is registered.
        runner.run(context -> assertThat(context).doesNotHaveBean(LogService.class));
        // The user-supplied instance must be the bean found, proving auto-configuration backed
        // off.
        runner.withPropertyValues("center.wxp.log.enabled=true").withBean(LogService.class, () -> own)
                .run(context -> assertThat(context).getBean(LogService.class).isSameAs(own));
    }

    /**
     * Only turns on auto-configuration, so the test sees whatever the classpath registers.
     */
    @EnableAutoConfiguration
    static class App {
    }
}
