/*
 * Serializable description of one product offer. It holds an id, country, product type and item
 * type, name and description, a price with its unit and currency code, discount and display
 * prices, and a validity and a free-trial validity, each with a unit. It also holds an item count,
 * a best-selling flag and a set of payment-channel mappings. Every value comes in through a setter
 * and comes back unchanged from its getter, with no checks or conversions between related fields.
 */
package com.dornetec.pojos;

import com.dornetec.enums.ProductItemType;
import com.dornetec.enums.ProductType;
import com.dornetec.models.Country;

import java.io.Serializable;
import java.util.Set;

public class ProductDetail implements Serializable {

    /**
     * bestSelling, id and itemCount are primitives that read as false and 0 until set, so an unset
     * id can't be told apart from id 0.
     */
    private boolean bestSelling;
    /**
     * Java serialization of a ProductDetail also serializes country and the mapping set, so those
     * objects must be serializable at that point.
     */
    private Country country;
    private String currencyCode;
    /**
     * Held as text, not numbers; nothing here parses them or compares them with productPrice, so
     * their format and their agreement with it depend entirely on whoever sets them.
     */
    private String discountPrice;
    private String displayPrice;
    /**
     * freeTrialValidity is text while productValidity is a Double, so only the main validity is
     * numeric.
     */
    private String freeTrialValidity;
    private String freeTrialValidityUnity;
    private int id;
    private int itemCount;
    private String productDescription;
    /**
     * A Set, not a list, so entries equal by equals and hashCode are kept once, and iteration
     * order is whatever the supplied Set implementation gives.
     */
    private Set<ProductDetailPaymentChannelMapper> productDetailPaymentChannelMapperList;
    private ProductItemType productItemType;
    private String productName;
    /**
     * Boxed, so the price can be null, unlike id and itemCount.
     */
    private Double productPrice;
    private String productPriceUnit;
    private ProductType productType;
    private Double productValidity;
    private String productValidityUnit;

    public Country getCountry() {
        return country;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getFreeTrialValidity() {
        return freeTrialValidity;
    }

    public String getFreeTrialValidityUnity() {
        return freeTrialValidityUnity;
    }

    public int getId() {
        return id;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public Set<ProductDetailPaymentChannelMapper> getProductDetailPaymentChannelMapperList() {
        return productDetailPaymentChannelMapperList;
    }

    public ProductItemType getProductItemType() {
        return productItemType;
    }

    public String getProductName() {
        return productName;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public String getProductPriceUnit() {
        return productPriceUnit;
    }

    public ProductType getProductType() {
        return productType;
    }

    public Double getProductValidity() {
        return productValidity;
    }

    public String getProductValidityUnit() {
        return productValidityUnit;
    }

    public boolean isBestSelling() {
        return bestSelling;
    }

    public void setBestSelling(boolean bestSelling) {
        this.bestSelling = bestSelling;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setFreeTrialValidity(String freeTrialValidity) {
        this.freeTrialValidity = freeTrialValidity;
    }

    public void setFreeTrialValidityUnity(String freeTrialValidityUnity) {
        this.freeTrialValidityUnity = freeTrialValidityUnity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    /**
     * Stores the caller's set itself, so later changes made through that set show up here.
     */
    public void setProductDetailPaymentChannelMapperList(Set<ProductDetailPaymentChannelMapper> productDetailPaymentChannelMapperList) {
        this.productDetailPaymentChannelMapperList = productDetailPaymentChannelMapperList;
    }

    public void setProductItemType(ProductItemType productItemType) {
        this.productItemType = productItemType;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductPriceUnit(String productPriceUnit) {
        this.productPriceUnit = productPriceUnit;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public void setProductValidity(Double productValidity) {
        this.productValidity = productValidity;
    }

    public void setProductValidityUnit(String productValidityUnit) {
        this.productValidityUnit = productValidityUnit;
    }

    @Override
    public String toString() {
        // Prints every field, including country and each mapping through their own toString, so
        // the output can grow long for products with many channels.
        return "ProductDetail{" +
                "id=" + id +
                ", country=" + country +
                ", productType=" + productType +
                ", productItemType=" + productItemType +
                ", productName='" + productName + '\'' +
                ", productDescription='" + productDescription + '\'' +
                ", productPrice=" + productPrice +
                ", productPriceUnit='" + productPriceUnit + '\'' +
                ", productValidity=" + productValidity +
                ", productValidityUnit='" + productValidityUnit + '\'' +
                ", discountPrice='" + discountPrice + '\'' +
                ", displayPrice='" + displayPrice + '\'' +
                ", freeTrialValidity='" + freeTrialValidity + '\'' +
                ", freeTrialValidityUnity='" + freeTrialValidityUnity + '\'' +
                ", bestSelling=" + bestSelling +
                ", currencyCode='" + currencyCode + '\'' +
                ", itemCount=" + itemCount +
                ", productDetailPaymentChannelMapperList=" + productDetailPaymentChannelMapperList +
                '}';
    }
}
