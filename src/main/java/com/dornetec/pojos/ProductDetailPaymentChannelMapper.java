/*
 * Serializable bean that pairs one payment channel with one product detail and the SKU that
 * product uses on that channel. It holds only what its setters are given and does no other work.
 */
package com.dornetec.pojos;

import java.io.Serializable;

public class ProductDetailPaymentChannelMapper implements Serializable {

    /**
     * Boxed Long, so it stays null until set, unlike the primitive id in TransactionResponseDTO.
     */
    private Long id;
    private PaymentChannel paymentChannel;
    private ProductDetail productDetail;
    private String productSKU;

    public Long getId() {
        return id;
    }

    public PaymentChannel getPaymentChannel() {
        return paymentChannel;
    }

    public ProductDetail getProductDetail() {
        return productDetail;
    }

    public String getProductSKU() {
        return productSKU;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPaymentChannel(PaymentChannel paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setProductDetail(ProductDetail productDetail) {
        this.productDetail = productDetail;
    }

    public void setProductSKU(String productSKU) {
        this.productSKU = productSKU;
    }

    @Override
    public String toString() {
        // For the product detail it prints only the id, or null when none is set, rather than the
        // whole nested object.
        return "ProductDetailPaymentChannelMapper{" +
                "id=" + id +
                ", paymentChannel=" + paymentChannel +
                ", productDetail=" + (productDetail == null ? null : productDetail.getId()) +
                ", productSKU='" + productSKU + '\'' +
                '}';
    }
}
