package com.dornetec.api.service;

import com.dornetec.network.request.dtos.ChargingRequestDTO;
import com.dornetec.pojos.ChargingResponseDTO;
import com.dornetec.pojos.ItemHistoryResponseDTO;
import com.dornetec.pojos.ProductDetail;
import com.dornetec.pojos.TransactionResponseDTO;

import h.b.a_2;
import h.b.e_2;
import h.b.l;
import h.b.q;
import h.b_2;

import java.util.List;

public interface PaymentApi {
    @e_2("v1/payment/fetchProducts")
    b_2<List<ProductDetail>> getProducts();

    /**
     * The body is a ChargingRequestDTO built from the product id and the payment channel id.
     */
    @l("v1/payment/initiateCharging")
    b_2<ChargingResponseDTO> initiateCharging(@a_2 ChargingRequestDTO chargingRequestDTO);

    @e_2("v1/payment/getTransactionStatus")
    b_2<TransactionResponseDTO> getTransactionStatus(@q("transactionId") String transactionId);

    /**
     * Returns the same type as item history and pages the same way, by page and size.
     */
    @e_2("v1/payment/getBillingHistory")
    b_2<ItemHistoryResponseDTO> getBillingHistory(@q("page") int page, @q("size") int size);

}
