/*
 * Runtime-retained annotation for classes, and for Kotlin classes and files, that names an
 * associated class, Object.class unless set, and an optional bind-field string, readable by
 * reflection.
 */
package com.baozi.treerecyclerview.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

/** 数据类型注解
 * iClass: 对应的类，默认为Object.class
 * bindField：绑定的字段标识，默认为空字符串
 * */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FILE})
public @interface TreeDataType {
    Class<?> iClass() default Object.class;
    String bindField() default "";
}
