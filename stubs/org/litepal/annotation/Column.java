/*
 * Stand-in for LitePal's @Column annotation (LitePal is served by no registry here): marks a
 * field of a mapped class as left out of its table (ignore) or gives its column a default value.
 */
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    boolean ignore() default false;

    String defaultValue() default "";
}
