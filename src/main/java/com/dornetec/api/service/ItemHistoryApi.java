package com.dornetec.api.service;

import com.dornetec.pojos.ItemHistoryResponseDTO;

import h.b.e_2;
import h.b.q;
import h.b_2;

public interface ItemHistoryApi {
    /**
     * page and size are ints, so both query values are always sent.
     */
    @e_2("v1/item/history")
    b_2<ItemHistoryResponseDTO> getItemHistory(@q("page") int page, @q("size") int size);
}
