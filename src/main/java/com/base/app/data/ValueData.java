package com.base.app.data;

/**
 * One input entry of the "data" asset: its name, its symbol and its unit.
 */
public class ValueData {
    String title;
    String logo;
    String dw;

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getDw() {
        return dw;
    }
}
