/*
 * Empty class with no fields or methods, so its instances carry no data beyond their type.
 */
package com.belvoro.huoyunterrace.bean;

public class MainEvent {
}
