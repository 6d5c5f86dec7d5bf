/*
 * Saved record of one calculation: four input values and the result, all kept as strings. Sugar
 * ORM's SugarRecord supplies save and listAll.
 */
package com.base.app.bean;

import com.orm.SugarRecord;

public class CalculationHistroyBean extends SugarRecord {
    String Vaule0;
    String Vaule1;
    String Vaule2;
    String Vaule3;
    String Result;

    /**
     * No-argument constructor that Sugar ORM needs to build records from stored rows.
     */
    public CalculationHistroyBean(){}

    public CalculationHistroyBean(String v0,String v1,String v2,String v3,String res) {
        Vaule0 = v0;
        Vaule1 = v1;
        Vaule2 = v2;
        Vaule3 = v3;
        Result = res;
    }

    public String getVaule0() {
        return Vaule0;
    }

    public String getVaule1() {
        return Vaule1;
    }

    public String getVaule2() {
        return Vaule2;
    }

    public String getVaule3() {
        return Vaule3;
    }

    public String getResult() {
        return Result;
    }
}
