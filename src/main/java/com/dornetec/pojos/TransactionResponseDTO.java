/*
 * Serializable bean for one billing transaction as returned to the app. It records the payment
 * channel used, the product or package bought and the item count, the price and currency symbol,
 * the app-side and third-party transaction ids, and the status, type and date. Every value is set
 * through a setter, and nothing is validated or derived here.
 */
package com.dornetec.pojos;

import com.dornetec.enums.BillingTransactionStatus;
import com.dornetec.enums.BillingTransactionType;

import java.io.Serializable;
import java.util.Date;

public class TransactionResponseDTO implements Serializable {

    private BillingTransactionType billingTransactionType;
    private String currencySymbol;
    /**
     * Primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long id;
    /**
     * Also a primitive, so it reads as 0 when never set.
     */
    private int itemCount;
    private String packageName;
    private PaymentChannel paymentChannel;
    /**
     * A bare double with no currency of its own; pair it with currencySymbol when showing it.
     */
    private double price;
    private ProductDetail product;
    /**
     * Kept apart from transactionId so one record can carry both the app's own id and the outside
     * payment reference.
     */
    private String thirdPartyTransactionId;
    /**
     * java.util.Date is mutable and the getter and setter pass the same instance straight through,
     * so changing a returned Date also changes this object.
     */
    private Date transactionDate;
    private String transactionId;
    private BillingTransactionStatus transactionStatus;

    public BillingTransactionType getBillingTransactionType() {
        return billingTransactionType;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public long getId() {
        return id;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getPackageName() {
        return packageName;
    }

    public PaymentChannel getPaymentChannel() {
        return paymentChannel;
    }

    public double getPrice() {
        return price;
    }

    public ProductDetail getProduct() {
        return product;
    }

    public String getThirdPartyTransactionId() {
        return thirdPartyTransactionId;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public BillingTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public void setBillingTransactionType(BillingTransactionType billingTransactionType) {
        this.billingTransactionType = billingTransactionType;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPaymentChannel(PaymentChannel paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProduct(ProductDetail product) {
        this.product = product;
    }

    public void setThirdPartyTransactionId(String thirdPartyTransactionId) {
        this.thirdPartyTransactionId = thirdPartyTransactionId;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionStatus(BillingTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    @Override
    public String toString() {
        // Fields appear in a different order from their declarations, String fields are quoted,
        // and the nested channel and product print through their own toString.
        return "TransactionResponseDTO{" +
                "id=" + id +
                ", paymentChannel=" + paymentChannel +
                ", product=" + product +
                ", price=" + price +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", thirdPartyTransactionId='" + thirdPartyTransactionId + '\'' +
                ", transactionStatus=" + transactionStatus +
                ", billingTransactionType=" + billingTransactionType +
                ", packageName='" + packageName + '\'' +
                ", itemCount=" + itemCount +
                ", transactionDate=" + transactionDate +
                '}';
    }
}
