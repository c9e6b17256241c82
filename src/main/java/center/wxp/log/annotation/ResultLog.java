package center.wxp.log.annotation;

import center.wxp.log.constant.Level;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DESC:  返回值日志注解类
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ResultLog {

    // 日志描述
    String value() default "";

    // 打印日志等级
    Level level() default Level.INFO;
}
