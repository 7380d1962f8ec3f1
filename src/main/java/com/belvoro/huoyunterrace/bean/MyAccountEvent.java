/*
 * Has no fields or methods; instances differ only by identity.
 */
package com.belvoro.huoyunterrace.bean;

public class MyAccountEvent {
}
