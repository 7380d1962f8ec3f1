/*
 * Read-only Gson model for the area tree. citys nests the same type, so one parse builds the whole
 * province, city and district tree, and Serializable lets a level pass through a Bundle.
 */
package com.belvoro.huoyunterrace.location;

import java.io.Serializable;
import java.util.List;

/**
 * assets/city.json 中的一个地区：level 1省 2市 3区县，leaf表示没有下一级，citys是下一级地区
 */
public class CityInfo implements Serializable {
    private String id;
    private String areaName;
    private int level;
    private boolean leaf;
    /**
     * For a leaf area this may be null or empty, so check isLeaf before descending.
     */
    private List<CityInfo> citys;

    public String getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getLevel() {
        return level;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public List<CityInfo> getCitys() {
        return citys;
    }
}
