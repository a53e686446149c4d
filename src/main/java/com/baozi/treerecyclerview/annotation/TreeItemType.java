/*
 * Runtime-retained annotation for classes and fields, and Kotlin files, that must list one or more
 * item type strings and may give a span size, 0 unless set.
 */
package com.baozi.treerecyclerview.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

/** 项类型注解
 * type: item类型
 * spanSize: 默认为0
 * */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FIELD, AnnotationTarget.CLASS, AnnotationTarget.FILE})
public @interface TreeItemType {
    String[] type();
    int spanSize() default 0;
}
