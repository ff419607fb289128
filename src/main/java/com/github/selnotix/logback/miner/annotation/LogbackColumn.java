/*
 * Declares an annotation for fields that stays visible at runtime and holds one required string.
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
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface LogbackColumn {
    // With no default given, every use of the annotation must supply this value.
    String value();
}
