/*
 * Runs the logging aspect against a small annotated Greeter inside a fresh application context for
 * each call. It checks captured standard output for the parameter and result lines under different
 * settings. It also checks that an unknown position value makes startup fail.
 */
package center.wxp.log;

import center.wxp.log.annotation.ParamLog;
import center.wxp.log.annotation.ResultLog;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

import static org.assertj.core.api.Assertions.assertThat;

@ExtendWith(OutputCaptureExtension.class)
class LogServiceTests {

    /**
     * Nothing is printed unless this global switch is on, so most calls pass it.
     */
    private static final String PRINT = "center.wxp.log.enabled_global_print=true";

    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withUserConfiguration(LogSpringBootStarterApplication.class)
            .withBean(Greeter.class).withPropertyValues("center.wxp.log.enabled=true");

    /**
     * Returns only the output written during this run, and also asserts that logging leaves the
     * return value unchanged.
     */
    private String call(CapturedOutput output, String... properties) {
        // Captured output accumulates across calls within a test, so the current length marks
        // where this run's lines begin.
        int start = output.getOut().length();
        runner.withPropertyValues(properties)
                .run(context -> assertThat(context.getBean(Greeter.class).greet("Ann", 7)).isEqualTo("Ann7"));
        return output.getOut().substring(start);
    }

    @Test
    void printsParamsAndResult(CapturedOutput output) {
        // "greeting" is the annotation value, and Greeter.greet(..) is the signature's short form.
        assertThat(call(output, PRINT)).contains("greeting Greeter.greet(..) params: [Ann, 7]", "result: Ann7");
    }

    @Test
    void positionChoosesTheLines(CapturedOutput output) {
        assertThat(call(output, PRINT, "center.wxp.log.position=BEFORE")).contains("params: [Ann").doesNotContain("result: Ann");
        assertThat(call(output, PRINT, "center.wxp.log.position=AFTER")).contains("result: Ann").doesNotContain("params: [Ann");
    }

    @Test
    void printsNothingBelowLevelOrWithoutGlobalPrint(CapturedOutput output) {
        // The first run has printing on but a WARN minimum, which drops the default-level lines.
        // The second run has no print switch. Neither run may mention "greeting".
        assertThat(call(output, PRINT, "center.wxp.log.level=WARN") + call(output)).doesNotContain("greeting");
    }

    @Test
    void badPositionStopsStartUp() {
        // The root cause comes from parsing the position enum and names the rejected constant.
        runner.withPropertyValues("center.wxp.log.position=NOWHERE").run(context ->
                assertThat(context).getFailure().rootCause().hasMessageContaining("Position.NOWHERE"));
    }

    static class Greeter {

        @ParamLog("greeting")
        @ResultLog("greeting")
        public String greet(String name, int number) {
            return name + number;
        }
    }
}
