/*
 * Log severities, declared from least severe (DEBUG) to most severe (ERROR).
 */
package center.wxp.log.constant;

/**
 * DESC: 日志级别
 */
public enum Level {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
