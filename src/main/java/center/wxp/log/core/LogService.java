/*
 * Aspect that logs the arguments of ParamLog methods before they run and the return value of
 * ResultLog methods after they return normally. A method that throws gets no result line. The
 * configured position is parsed once at construction and decides which of the two advices may
 * print. Both advices go through print, which checks the global print switch and the minimum level
 * on every call.
 */
package center.wxp.log.core;

import center.wxp.log.annotation.ParamLog;
import center.wxp.log.annotation.ResultLog;
import center.wxp.log.constant.Level;
import center.wxp.log.constant.Position;
import center.wxp.log.properties.LogProperties;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Arrays;

/**
 * DESC: 日志切面, 打印注解方法的参数与返回值
 */
@Aspect
public class LogService {

    private static final Logger log = LoggerFactory.getLogger(LogService.class);

    private final LogProperties logProperties;

    // 打印位置
    private final Position position;

    public LogService(LogProperties logProperties) {
        this.logProperties = logProperties;
        // Enum valueOf is case-sensitive and throws on an unknown name, so a bad position setting
        // fails bean creation and the context startup.
        this.position = Position.valueOf(logProperties.getPosition());
    }

    @Before("@annotation(paramLog)")
    public void before(JoinPoint point, ParamLog paramLog) {
        // Any position other than AFTER prints the parameter line.
        if (position != Position.AFTER) {
            // deepToString prints array contents, nested ones included, so arguments ("Ann", 7)
            // appear as [Ann, 7].
            print(paramLog.level(), "{} {} params: {}", paramLog.value(), point.getSignature().toShortString(),
                    Arrays.deepToString(point.getArgs()));
        }
    }

    @AfterReturning(pointcut = "@annotation(resultLog)", returning = "result")
    public void after(JoinPoint point, ResultLog resultLog, Object result) {
        if (position != Position.BEFORE) {
            print(resultLog.level(), "{} {} result: {}", resultLog.value(), point.getSignature().toShortString(), result);
        }
    }

    private void print(Level level, String format, Object... args) {
        // Levels are ranked by their declaration order in the Level enum, so a message prints only
        // when its constant is declared at or after the configured one.
        if (logProperties.isEnabled_global_print() && level.ordinal() >= logProperties.getLevel().ordinal()) {
            // Each Level constant needs an SLF4J level of the same name, or valueOf throws here.
            log.atLevel(org.slf4j.event.Level.valueOf(level.name())).log(format, args);
        }
    }
}
