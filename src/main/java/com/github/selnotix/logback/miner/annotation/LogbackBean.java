/*
 * Declares an annotation for classes that stays readable through reflection at runtime and passes
 * from a superclass to its subclasses.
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
public @interface LogbackBean {
    String value() default "";
}
