/*
 * Runtime-retained field annotation that names a field's stored column and says whether the field
 * is kept as JSON text, with collection and element types for decoding it.
 */
package com.nd.hy.android.commons.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Description:
 * 1、字段名
 * 2、是否Json序列化</p>
 */
@Target(ElementType.FIELD) @Retention(RetentionPolicy.RUNTIME) public @interface Column {
    String value();

    boolean isJsonText() default false;

    Class<?> collection() default Object.class;

    Class<?>[] element() default {};
}
