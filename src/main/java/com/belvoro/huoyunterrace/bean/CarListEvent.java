/*
 * Plain mutable event object. The sender sets city before posting, and city stays null when the
 * setter is not called.
 */
package com.belvoro.huoyunterrace.bean;

/**
 * EventBus 事件：首页城市变化或关注状态变化后，通知车主列表（ListHomeShopperFragment）按 city 重新加载；
 * UserDetailsActivity 发出时不带城市。
 */
public class CarListEvent {

    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
