/*
 * Builds a payment record from raw fields. It derives a lease month count and a purchase-complete
 * flag from the camera payment type and reformats the three date strings through toDate. For
 * pg_type G, it also swaps a currency placeholder in the display text for a symbol. getCurrency
 * resolves the stored currency code on each call.
 */
package com.calronix.round_ai.model;

import com.calronix.round_ai.utils.DateUtils;
import com.calronix.round_ai.utils.StringUtil;

import java.util.Currency;

import org.apache.commons.lang3.StringUtils;

public class PaymentHistory {

    private int no;
    private String camera_payment_type;
    private int camera_payment_month;
    private boolean camera_purchase_complete;

    private String start_date;

    private String end_date;

    private String service_name;

    private String service_payment_day;

    private int camera_cost;

    private double service_cost;

    private String pg_type;
    private String currency;

    private String payment_display;


    public PaymentHistory(int no, String camera_payment_type, String start_date, String end_date,
                          String service_name, String service_payment_day, int camera_cost, double service_cost, String pg_type, String currency, String payment_display) {
        this.no = no;
        this.camera_payment_type = camera_payment_type;
        // A type containing LEASE yields the integer between the first parentheses, e.g. LEASE(12)
        // gives 12, while other types leave 0. A missing or non-numeric part makes parseInt throw.
        if (camera_payment_type.contains("LEASE")) {
            camera_payment_month = Integer.parseInt(StringUtils.substringBetween(camera_payment_type, "(", ")"));
        }

        // Set to true only for an empty type; a null type never gets here, because contains above
        // throws on it.
        camera_purchase_complete = StringUtils.isEmpty(camera_payment_type);
        // Start and payment dates get the time 00:00:00 and the end date gets 23:59:59 before
        // toDate reformats them.
        this.start_date = toDate(start_date, "00:00:00");
        this.end_date = toDate(end_date, "23:59:59");
        this.service_name = service_name;
        this.service_payment_day = toDate(service_payment_day, "00:00:00");
        this.camera_cost = camera_cost;
        this.service_cost = service_cost;
        this.pg_type = pg_type;
        this.currency = currency;
        this.payment_display = payment_display;

        // Replace the "t_currency" placeholder with the symbol of the leading currency code
        if (pg_type.equals("G") && !StringUtil.isEmpty(payment_display)) {
            // Covers a display string made only of spaces, for which split returns an empty array.
            if (payment_display.split(" ").length > 0) {
                String currency_code = payment_display.split(" ")[0];
                // Only a three-character first token is looked up. For example, "USD 9.99
                // t_currency" becomes "USD 9.99 $" under a US default locale. An unknown code
                // makes Currency.getInstance throw IllegalArgumentException.
                if (currency_code.length() == 3) {
                    this.payment_display = payment_display.replace("t_currency", Currency.getInstance(currency_code).getSymbol());
                }
            }
        }
    }

    public int getNo() {
        return no;
    }

    public String getCamera_payment_type() {
        return camera_payment_type;
    }

    public int getCamera_payment_month() {
        return camera_payment_month;
    }

    public boolean isCamera_purchase_complete() {
        return camera_purchase_complete;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getService_name() {
        return service_name;
    }

    public String getService_payment_day() {


        return service_payment_day;
    }

    public int getCamera_cost() {
        return camera_cost;
    }

    public double getService_cost() {
        return service_cost;
    }

    /**
     * Joins date and time with a space and has DateUtils read the result as yyyy-MM-dd HH:mm:ss
     * and return it as yy.MM.dd.
     */
    public String toDate(String date, String time) {
        return DateUtils.utoToLocalTime(date + " " + time, "yyyy-MM-dd HH:mm:ss", "yy.MM.dd");
    }

    public String getPg_type() {
        return pg_type;
    }

    public void setPg_type(String pg_type) {
        this.pg_type = pg_type;
    }

    public String getPayment_display() {
        return payment_display;
    }

    /**
     * Looks up the symbol for the default locale on each call. A null code throws
     * NullPointerException and an unknown code throws IllegalArgumentException.
     */
    public String getCurrency() {
        return Currency.getInstance(this.currency).getSymbol();
    }

    @Override
    public String toString() {
        return "PaymentHistory{" +
                "no=" + no +
                ", camera_payment_type='" + camera_payment_type + '\'' +
                ", camera_payment_month=" + camera_payment_month +
                ", camera_purchase_complete=" + camera_purchase_complete +
                ", start_date='" + start_date + '\'' +
                ", end_date='" + end_date + '\'' +
                ", service_name='" + service_name + '\'' +
                ", service_payment_day='" + service_payment_day + '\'' +
                ", camera_cost=" + camera_cost +
                ", service_cost=" + service_cost +
                ", pg_type=" + pg_type +
                ", payment_display=" + payment_display +
                '}';
    }
}
