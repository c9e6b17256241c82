/*
 * Holds the settings bound under the center.wxp.log prefix: where to log, at which level, and a
 * global print switch. The auto-configuration hands this object to LogService.
 */
package center.wxp.log.properties;

import center.wxp.log.constant.Level;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * DESC: 属性加载类
 */
@ConfigurationProperties(prefix = "center.wxp.log")
public class LogProperties {

    /**
     * 打印位置
     */
    private String position = "ALL";

    /**
     * 打印等级
     */
    private Level level = Level.INFO;

    /**
     * 是否启日志
     */
    private boolean enabled_global_print;

    public String getPosition() {
        return position;
    }

    /**
     * Stored as a plain string, so any text binds here; the default "ALL" matches a Position
     * constant name.
     */
    public void setPosition(String position) {
        this.position = position;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * False when the property is absent, because the primitive field has no initialiser.
     */
    public boolean isEnabled_global_print() {
        return enabled_global_print;
    }

    public void setEnabled_global_print(boolean enabled_global_print) {
        this.enabled_global_print = enabled_global_print;
    }

    /**
     * Renders all three settings, which helps check what was bound from configuration.
     */
    @Override
    public String toString() {
        return "LogProperties{" +
                "position='" + position + '\'' +
                ", level=" + level +
                ", enabled_global_print=" + enabled_global_print +
                '}';
    }
}
