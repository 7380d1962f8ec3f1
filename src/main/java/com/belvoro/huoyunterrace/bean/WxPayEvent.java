/*
 * Declares an empty class with no fields, methods or state.
 */
package com.belvoro.huoyunterrace.bean;

public class WxPayEvent {
}
