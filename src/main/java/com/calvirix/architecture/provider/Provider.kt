package com.calvirix.architecture.provider

/**
 * Module提供注释
 *
 *
 * manifest方式无此接口
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class Provider
