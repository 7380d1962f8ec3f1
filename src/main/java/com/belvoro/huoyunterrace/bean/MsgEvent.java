/*
 * Declares no members, so an instance carries only its type.
 */
package com.belvoro.huoyunterrace.bean;

public class MsgEvent {
}
