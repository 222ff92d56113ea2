/*
 * An empty public class with no fields or methods, holding no state.
 */
package com.pribevia.haoying.account.bean;

public class ResponseLogin_$$ExternalSynthetic0 {
}
