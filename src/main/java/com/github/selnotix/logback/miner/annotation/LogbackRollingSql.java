/*
 * Declares a runtime-visible class annotation, inherited by subclasses, with a required table name
 * pattern and optional settings named sqlFile, sqlClass and sqlId.
 */
package com.github.selnotix.logback.miner.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface LogbackRollingSql {
    String tableNamePattern();

    String sqlFile() default "";

    // Void.class is the default because an annotation member default may not be null.
    Class<?> sqlClass() default Void.class;

    String sqlId() default "";
}
