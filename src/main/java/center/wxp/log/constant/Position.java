/*
 * Where a log line is printed relative to a call: before, after or both.
 */
package center.wxp.log.constant;

/**
 * DESC: 打印位置
 */
public enum Position {
    BEFORE,
    AFTER,
    ALL
}
