/*
 * Describes a service plan with an id, a name, a length in days and a price. Constructors that
 * take a Play Store product id mark the plan as in-app, and the store price string is filled in
 * later through its setter. getSprice formats the numeric price without trailing zeros.
 */
package com.calronix.round_ai.model;

import java.text.DecimalFormat;

public class Service {

    private int id;
    private String name;
    private String service_name;
    private int total_available_day;
    private double price;
    private String sprice;

    private boolean choice = false;

    private String play_store_product_id;
    private String play_store_price;
    /**
     * Becomes true only when a constructor that takes a product id is used. The four-argument
     * constructor leaves it false and play_store_product_id null.
     */
    private boolean inApp = false;


    public Service(int id, String name, int total_available_day, double price) {
        this.id = id;
        this.name = name;
        this.total_available_day = total_available_day;
        this.price = price;


    }

    public Service(int id, String name, int total_available_day, double price, String play_store_product_id) {
        this.id = id;
        this.name = name;
        this.total_available_day = total_available_day;
        this.price = price;
        this.play_store_product_id = play_store_product_id;
        inApp = true;
    }

    /**
     * Works like the five-argument constructor and also stores service_name, which the other
     * constructors leave null.
     */
    public Service(int id, String name, int total_available_day, double price, String play_store_product_id, String service_name) {
        this.id = id;
        this.name = name;
        this.total_available_day = total_available_day;
        this.price = price;
        this.play_store_product_id = play_store_product_id;
        this.service_name = service_name;
        inApp = true;
    }


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getSprice() {
        return formatDecimal(this.price);
    }

    /**
     * The pattern #.##### prints at most five decimals, drops trailing zeros and rounds half-even
     * with the default locale's separator. For example, 10.0 gives 10, 9.99 gives 9.99 and
     * 1.234567 gives 1.23457.
     */
    public String formatDecimal(double price) {
        DecimalFormat format = new DecimalFormat("#.#####");
        return format.format(price);

    }

    public int getTotal_available_day() {
        return total_available_day;
    }

    public String getPlay_store_product_id() {
        return play_store_product_id;
    }

    public void setPlay_store_price(String play_store_price) {
        this.play_store_price = play_store_price;
    }

    public String getPlay_store_price() {
        return play_store_price;
    }

    public String getService_name() {
        return service_name;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public boolean isInApp() {
        return inApp;
    }

    /**
     * Omits service_name, choice and the Play Store fields.
     */
    @Override
    public String toString() {
        return "Service{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", total_available_day=" + total_available_day +
                ", price=" + price +
                '}';
    }
}
