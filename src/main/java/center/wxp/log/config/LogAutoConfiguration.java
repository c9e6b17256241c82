/*
 * Registers a LogService bean built from the bound center.wxp.log properties. It applies only when
 * LogService is on the classpath and center.wxp.log.enabled is set to something other than false.
 * A LogService bean the user defines takes precedence over this one.
 */
package center.wxp.log.config;

import center.wxp.log.core.LogService;
import center.wxp.log.properties.LogProperties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * DESC:  LOG自动装配
 */
@Configuration
@EnableConfigurationProperties(LogProperties.class)
/**
 *         LogProperties 仅在 LogService 存在于类路径上时才会创建
 */
@ConditionalOnClass(LogService.class)
/**
 *        仅在yml 中配置了该属性
 */
@ConditionalOnProperty(prefix = "center.wxp.log", value = "enabled", matchIfMissing = false)
public class LogAutoConfiguration {

    /**
     * Filled from the properties object that EnableConfigurationProperties registers.
     */
    @Autowired
    private LogProperties logProperties;

    @Bean
    @ConditionalOnMissingBean(LogService.class) // 仅在用户没有创建自己的Bean时才创建logService
    public LogService logService() {
        // Spring injects fields before it calls this factory method, so the properties are already
        // bound here.
        return new LogService(logProperties);
    }
}
