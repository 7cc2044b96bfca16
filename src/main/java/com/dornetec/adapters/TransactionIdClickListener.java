/*
 * Opens the adapter's feedback email flow for one purchase-history entry, passing along its
 * transaction id.
 */
package com.dornetec.adapters;

import android.view.View;

import com.dornetec.pojos.TransactionResponseDTO;
import com.dornetec.utils.AppHelper;

class TransactionIdClickListener implements View.OnClickListener {
    TransactionIdClickListener(final PurchaseHistoryAdapter adapter, final TransactionResponseDTO dto) {
        this.adapter = adapter;
        this.dto = dto;
    }

    final PurchaseHistoryAdapter adapter;
    final TransactionResponseDTO dto;

    @Override
    public void onClick(final View view) {

        // The transaction id is prefixed with a fixed label so the feedback text names which
        // purchase it concerns.
        AppHelper.sendFeedbackEmail(adapter.context, "Txn Id:" + dto.getTransactionId());
    }
}
