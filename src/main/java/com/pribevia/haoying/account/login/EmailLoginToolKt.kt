/*
 * The bus channel key on which EmailLoginTool waits for an email and password.
 */
package com.pribevia.haoying.account.login

const val KEY_LOGIN_EMAIL = "KEY_LOGIN_EMAIL"
