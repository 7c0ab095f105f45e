/*
 * Holds a card record with an id, a number and an expiry string named mmyy. It also has a use flag
 * that the constructor leaves false and only setUse changes.
 */
package com.calronix.round_ai.model;

public class Card {
    private String id;
    private String number;
    private String mmyy;
    private boolean use;

    public Card(String id, String number, String mmyy) {
        this.id = id;
        this.number = number;
        this.mmyy = mmyy;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getMmyy() {
        return mmyy;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    /**
     * Prints id, number and mmyy but not the use flag.
     */
    @Override
    public String toString() {
        return "Card{" +
                "id='" + id + '\'' +
                ", number='" + number + '\'' +
                ", mmyy='" + mmyy + '\'' +
                '}';
    }
}
